package unnamed

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects the entries of the empty-file scan (loadEmptyFile) and hands them to [callback] when the
 * walk is done. The system's Android folder is not reported, and its data and obb trees are not walked.
 */
class LocalCacheManager {

    /** Hears the result of the scan. */
    @JvmField
    var callback: FileListCallback? = null

    /** Who is waiting for the result (the callback, while one is set). */
    val pendingItem: FileListCallback?
        get() = callback

    /** The entries found so far. */
    val entries: MutableList<JunkItem> = CopyOnWriteArrayList()

    private val ids = AtomicInteger(0)

    /** The system's Android folder: empty folders under it are not reported. */
    val rootPath: String = RootDirProvider.getExternalStoragePath() + "/Android"

    /** The apps' data folders: not walked. */
    val tempPath: String = "$rootPath/data"

    /** The apps' obb folders: not walked. */
    val cachePath: String = "$rootPath/obb"

    /** Records the file or folder as an entry of the given type. */
    fun addEntry(type: Int, name: String, file: File, isExcluded: Boolean) {
        val size = FileDeleter.getSize(file)
        entries.add(
            JunkItem(
                id = ids.incrementAndGet(),
                type = type,
                path = file.absolutePath,
                name = if (name == "") file.name else name,
                size = size,
                sizeText = FileDeleter.formatSize(size),
                isExcluded = isExcluded
            )
        )
    }

    /** A plain file met by the walk: an empty one, not hidden and outside the Android folder, is an entry. */
    fun isFileCacheable(file: File): Boolean {
        if (!file.isFile || file.length() != 0L || file.name.startsWith(".")
            || file.absolutePath.startsWith(rootPath)
        ) {
            return false
        }
        addEntry(4, "", file, true)
        return true
    }
}
