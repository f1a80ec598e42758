/*
 * Application module whose init hooks an activity lifecycle tracker into the hosting application.
 */
package unnamed

import android.app.Application
import android.os.Build

open class MainApplication(app: Application) : AppModuleBase(app) {
    var enabled = false
    var notifyId = 0
    override fun init() {
        // This is skipped when application is null, and the cast throws ClassCastException unless
        // the application is a BaseApplication.
        application?.registerActivityLifecycleCallbacks(ActivityTracker(application as com.quavafen.template.application.BaseApplication))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
