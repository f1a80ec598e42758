package unnamed

import java.io.File
import java.util.Locale

/** File helpers of the cleaner and the file manager: sizes, names, paths and deleting. */
object FileDeleter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** The size as text with one decimal and a unit: 0.0 B, 1.5 KB, 2.0 MB. */
    @JvmStatic
    fun formatSize(size: Long): String {
        var value = if (size < 0) 0.0 else size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /** The file's absolute path. */
    @JvmStatic
    fun resolvePath(path: String): String = File(path).absolutePath

    /** The last segment of the path (the file or folder name). */
    @JvmStatic
    fun fileKey(path: String): String = File(path).name

    /** The path in lower case, for comparing with known locations. */
    @JvmStatic
    fun normalize(path: String): String = path.lowercase(Locale.ROOT)

    /** The bytes held by the file, or by everything under the folder. */
    @JvmStatic
    fun getSize(file: File): Long {
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getSize(it) } ?: 0L
    }

    /** Deletes the file, or the folder with everything under it. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
