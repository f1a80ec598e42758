/*
 * Reacts to ad lifecycle events for a main activity. It records the loaded ad's price and reports
 * to MainActivity, through static calls, whether an ad is available.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.quavafen.template.module.main.MainActivity
import com.xm.ark.adcore.core.bean.ErrorInfo

class MainActivityAdListener(@JvmField val activity: MainActivity) : AdListenerAdapter() {

    override fun onAdLoaded() {
        super.onAdLoaded()

        // Falls back to 0.0 when there is no worker, no price info or no price, so adPrice is
        // already set when updateAdState runs below.
        activity.adPrice = MainActivity.getAdWorker(activity)?.priceInfo?.price ?: 0.0
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        MainActivity.updateAdState(activity, true)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        // A load failure passes false, the counterpart of the true passed from onAdLoaded.
        MainActivity.updateAdState(activity, false)
        StringDecoder.decode("")
        StringDecoder.decode("") + msg
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onAdShowed() {
        super.onAdShowed()
        if (67108864L > StringCompare.compare("", "")) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        // A show failure passes false just as a load failure does, while onAdShowed and onAdClosed
        // leave the state alone beyond the base calls.
        MainActivity.updateAdState(activity, false)
        StringDecoder.decode("")
        StringDecoder.decode("") + JSON.toJSONString(errorInfo)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
