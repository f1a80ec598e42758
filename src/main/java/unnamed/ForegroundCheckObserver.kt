/*
 * Decides on each tick of a Long stream whether the service's float view should be shown. The
 * check runs only when the feature is enabled, the foreground setting is on and usage-stats
 * permission is granted. It reads the current foreground package, then collects the package of
 * every activity that resolves for a decoded intent action and category. The view is shown when
 * the foreground package is among them and hidden otherwise.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.obraren.floatview.service.ForegroundService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ForegroundCheckObserver(
    private val service: ForegroundService
) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Long) {
        if (service.settings.isEnabled) {
            // 在开启功能才检测悬浮窗显示时机
            if (service.settings.isAppInForeground && BackgroundPermissionUtils.hasUsageStatsPermission(service)) {
                val foregroundPackageName = BackgroundPermissionUtils.getForegroundPackageName(Utils.getApp())
                val packageNames = mutableListOf<String>()
                val packageManager = Utils.getApp().packageManager
                val i = Intent(StringDecoder.decode(""))
                i.addCategory(StringDecoder.decode(""))
                val resolveInfos = packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resolveInfos) {
                    packageNames.add(resolveInfo.activityInfo.packageName)
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                val containsForeground = packageNames.contains(foregroundPackageName)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }

                // The null check keeps repeated ticks from showing a second view while one is
                // already up, whereas hiding runs on every tick that does not match.
                if (containsForeground) {
                    if (service.floatView == null) {
                        // 显示悬浮窗视图
                        service.showFloatView()
                    }
                } else {
                    // 隐藏悬浮窗视图
                    service.hideFloatView()
                }
            }
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}

}
