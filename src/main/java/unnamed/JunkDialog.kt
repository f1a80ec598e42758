/*
 * getVersion always returns 1; it first prints a message only when the current epoch milliseconds
 * are below a fixed constant or below the SDK level.
 */
package unnamed

import android.app.Dialog
import android.os.Build

class JunkDialog protected constructor() : Dialog(null) {
    companion object {
        @JvmStatic
        fun getVersion():Int{
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return 1
        }
    }
}
