package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import java.io.File

/** The root of the shared storage. */
val externalStorageDir: File
    get() = Environment.getExternalStorageDirectory()

/** The path of the root of the shared storage. */
val externalStoragePath: String
    get() = externalStorageDir.path

/** The size as text (see [FileDeleter.formatSize]). */
fun formatFileSize(size: Long): String = FileDeleter.formatSize(size)

/** The memory that the running apps hold (total less available), in bytes. */
fun availableMemory(context: Context): Long {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val info = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(info)
    return (info.totalMem - info.availMem).coerceAtLeast(0L)
}
