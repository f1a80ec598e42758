/*
 * Reacts to ad lifecycle events for a MainActivity. On load it copies the ad's price onto the
 * activity and then reports the ad status as true. A failed load or a failed show reports the
 * status as false. The show and close handlers leave the activity's price and status alone. Each
 * handler first calls the matching AdListenerAdapter method.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.quavafen.template.module.main.MainActivity
import com.xm.ark.adcore.core.bean.ErrorInfo

class MainAdListener(@JvmField val activity: MainActivity) : AdListenerAdapter() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        for (i in 0 until 10) {
        }
        // Uses 0.0 when the worker, its price info or the price is null.
        activity.price = activity.adWorker?.adPriceInfo?.price ?: 0.0
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        StringResolver.fileList("")
        for (i in 0 until 10) {
        }
        StringResolver.fileList("") + (activity.adWorker?.adPriceInfo?.price ?: 0.0)
        // Called after the price is set, so the activity's price is already current when its
        // status changes.
        MainActivity.updateAdStatus(activity, true)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }


    override fun onAdShowed() {
        super.onAdShowed()
        StringResolver.fileList("")
        StringResolver.fileList("")
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        // A failed show resets the status the same way a failed load does.
        MainActivity.updateAdStatus(activity, false)
        StringResolver.fileList("")
        StringResolver.fileList("") + JSON.toJSONString(errorInfo)
        for (i in 0 until 10) {
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        // Load failures also set the status to false, and msg is not stored on the activity.
        MainActivity.updateAdStatus(activity, false)
        StringResolver.fileList("")
        StringResolver.fileList("") + msg
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
