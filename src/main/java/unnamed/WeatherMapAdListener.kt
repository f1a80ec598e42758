/*
 * Reacts to ad lifecycle events for the weather map screen. A loaded ad is shown at once in the
 * activity, while load failures, show failures and closing are reported through reportToUm. Every
 * callback except onAdClosed hides the activity's progress indicator, and each override calls the
 * superclass first.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.obraren.weather.ChinaWeatherMapActivity
import com.obraren.weather.databinding.ActivityChinaWeatherMapBinding

/**
 * adWorker is the object shown in the activity once onAdLoaded fires.
 */
class WeatherMapAdListener(
    val activity: ChinaWeatherMapActivity,
    val posId: String,
    val adWorker: AdWorker,
) : AdListenerAdapter() {

    /**
     * A failed load still clears the progress, so the screen does not stay busy.
     */
    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        activity.hideProgress()
        StringDecoder.decode("")
        StringDecoder.decode("")

        StringDecoder.decode("").reportToUm()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        activity.hideProgress()
        StringDecoder.decode("")
        StringDecoder.decode("")

        // Showing happens only after a successful load, inside the same activity.
        adWorker.show(activity)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onAdShowed() {
        super.onAdShowed()
        activity.hideProgress()
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }


    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        activity.hideProgress()
        StringDecoder.decode("")
        StringDecoder.decode("")

        JSON.toJSONString(errorInfo)
        StringDecoder.decode("").reportToUm()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()

        // On close, the ad container is passed to setBackground; the cast throws if the activity's
        // binding is not an ActivityChinaWeatherMapBinding.
        setBackground((activity.getBinding() as ActivityChinaWeatherMapBinding).adContainer)

        StringDecoder.decode("").reportToUm()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
