/*
 * Handles the lifecycle of a rewarded video ad for the activity that launched it. A loaded ad
 * marks the activity's reward as ready. A shown ad hides the tip view after a short delay and
 * stores a true flag. A closed ad hides the tip and finishes the activity. Load and show failures
 * only make logging and decoding calls. The activity and tip view passed in are the state that
 * every callback shares.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.obraren.ad.view.RewardVideoAdTipView2
import com.obraren.guide.RewardProcessActivityOppo

class RewardAdListener(
    val activity: RewardProcessActivityOppo,
    val adPosition: String,
    val tipView: RewardVideoAdTipView2
) : AdListenerAdapter() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        // Marks the reward as ready through the activity class's static setter, passing this
        // listener's activity.
        RewardProcessActivityOppo.setRewardReady(activity, true)
        StringDecoder.b64d("")
        StringDecoder.b64d("")
        StringDecoder.b64d("")
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }

    override fun onAdFailed(message: String?) {
        super.onAdFailed(message)
        WeatherTextHelper.logThree("", "", "")
        for (i in 0 until 10) {}
    }

    override fun onAdShowed() {
        super.onAdShowed()
        val rewardCode = RewardProcessActivityOppo.rewardCode
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        WeatherTextHelper.logThree("", "", "")
        // The tip view is hidden 300 ms after the ad appears, not straight away.
        SingleService.postDelayed(Runnable {
            tipView.hide()
        }, 300L)
        // Saves true under a decoded key through Verify each time an ad is shown.
        Verify.putBoolean(StringDecoder.b64d(""), true)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        StringDecoder.b64d("")
        StringDecoder.b64d("")
        StringDecoder.b64d("")
        JSON.toJSONString(errorInfo)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        tipView.hide()
        // Closing the ad ends the hosting activity as well as hiding the tip.
        activity.finish()
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
