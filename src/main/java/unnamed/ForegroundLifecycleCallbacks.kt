/*
 * Forwards activity lifecycle events to a ForegroundService. Every activity start reports the app
 * as in the foreground. An activity stop reports it as in the background only when AppUtils no
 * longer sees the app in the foreground. The other callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.obraren.floatview.service.ForegroundService

class ForegroundLifecycleCallbacks(@JvmField val service: ForegroundService) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // This runs on each activity start, so the service can be told this several times while
        // the app is already in the foreground.
        service.onAppForeground()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Only tell the service once no activity of the app is in the foreground any more
        if (!AppUtils.isAppForeground()) {
            service.onAppBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
