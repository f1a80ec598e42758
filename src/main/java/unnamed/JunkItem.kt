package unnamed

import java.io.File

/**
 * One entry found by a scan (a file, a folder, a media-store row or the memory entry).
 * [type] is its group; [isExcluded] keeps it out of the selected size and out of the clean.
 */
data class JunkItem(
    val id: Int,
    val type: Int,
    val path: String,
    val name: String,
    val size: Long,
    val sizeText: String,
    val icon: ItemIcon? = null,
    var isExcluded: Boolean = false
) {
    /** When the file was last changed (0 when it is gone). */
    val lastModified: Long
        get() = File(path).lastModified()
}
