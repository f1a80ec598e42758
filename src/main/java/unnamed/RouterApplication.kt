/*
 * Extends MainApplication's startup by initializing ARouter after the parent init has finished,
 * and turns on ARouter logging and debug mode first in debug builds.
 */
package unnamed

import android.app.Application
import android.os.Build

import com.alibaba.android.arouter.launcher.ARouter

class RouterApplication(application: Application) : MainApplication(application) {

    override fun init() {
        super.init()
        // openLog and openDebug are called before ARouter.init so that they apply while routing is
        // set up.
        if (BuildFlags.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }
}
