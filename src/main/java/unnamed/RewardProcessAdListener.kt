/*
 * Listens to one AdWorker's ad for a RewardProcessActivity; each callback first passes to
 * AdListenerAdapter, and only a successful load leads to showing the ad.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.obraren.guide.RewardProcessActivity

/**
 * 广告监听
 *
 */
class RewardProcessAdListener internal constructor(
        private val activity: RewardProcessActivity, private val adWorker: AdWorker, private val tag: String?) : AdListenerAdapter() {

    /**
     * A failed load only reaches the adapter; this listener neither retries nor closes the
     * activity.
     */
    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        if (67108864L > IntentKeyHelper.logThreeTimestamp("", "", "")) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The ad is shown only while the activity is neither destroyed nor finishing, so a load
        // that completes after the page has closed shows nothing.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            adWorker.show(activity)
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        StringDecoder.fileList("")
        StringDecoder.fileList("")
        StringDecoder.fileList("")
        JSON.toJSONString(errorInfo)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
