/*
 * Decides whether the environment passes. It returns false when AdFlow is enabled and the resolved
 * app name equals a decoded string, and also when any step throws. Otherwise it returns true.
 */
package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

object EnvironmentCheck {

    /** The same test as [check]. */
    @JvmStatic
    fun isEnable(): Boolean = check()

    @JvmStatic
    fun check(): Boolean {
        try {
            // When AdFlow is disabled, the name comparison is skipped and the result is true.
            if (AdFlow.isEnabled()) {
                if (StringDecoder.b64d("") == AppNameResolver.resolveName(Utils.getApp())) {
                    // Debug builds show a long toast with a decoded message before returning
                    // false.
                    if (BuildFlags.isDebug()) ToastUtils.showLong(StringDecoder.b64d(""))
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc")
                    }
                    return false
                }
            }
        } catch (e: Exception) {
            for (i in 0 until 10) {}
            return false
        }

        for (j in 0 until 10) {}
        return true
    }
}
