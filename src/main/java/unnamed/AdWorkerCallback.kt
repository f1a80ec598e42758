package unnamed

import android.app.Activity
import com.xm.ark.adcore.core.AdWorker

/**
 * AdLoader2's scene ad: shows the ad once loaded and tells the caller how it ended (failed, or closed after showing);
 * when [backToHome] is set, a closed ad also asks for the location (AdLoader2.checkAndShowLocationDialog).
 */
class AdWorkerCallback(
    @JvmField val worker: AdWorker,
    @JvmField val activity: Activity,
    @JvmField val callback: AdListener?,
    @JvmField val scene: String,
    @JvmField val backToHome: Boolean
) : AdListenerAdapter() {

    override fun onAdLoaded() {
        worker.show(activity)
    }

    override fun onAdFailed(msg: String?) {
        EventTracker.recordEvent(scene)
        AdLoader2.destroyWorker(worker)
        callback?.onAdFailed(msg)
    }

    override fun onAdShowFailed() {
        AdLoader2.destroyWorker(worker)
        callback?.onAdFailed(null)
    }

    override fun onAdClosed() {
        AdLoader2.destroyWorker(worker)
        callback?.onAdResult(true)
        if (backToHome) AdLoader2.checkAndShowLocationDialog(AdLoader2.instance, activity)
    }
}
