/*
 * Returns the external storage root, either as a path string or as a File. Both methods read it
 * from Environment.getExternalStorageDirectory on every call, so nothing is cached.
 */
package unnamed

import android.os.Build
import android.os.Environment
import java.io.File

object RootDirProvider {
    /**
     * Runs once, the first time the object is accessed.
     */
    init {
        StringResolver.fileList("")
        StringResolver.fileList("")
        StringResolver.fileList("")
        StringResolver.fileList("")
        StringResolver.fileList("")
    }

    /**
     * 根目录
     */
    @JvmStatic
    fun getExternalStoragePath(): String {
        // The value is read fresh on each call, so it follows whatever directory the platform
        // reports at that moment.
        val path = Environment.getExternalStorageDirectory().path
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return path
    }

    /**
     * 根目录
     */
    @JvmStatic
    fun getExternalStorageDir(): File {
        // Same directory as getExternalStoragePath, but returned as a File rather than its path
        // string.
        val file = Environment.getExternalStorageDirectory()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return file
    }

}
