package unnamed

import android.app.Activity
import com.obraren.guide.dialog.GuideAnchorDialog
import com.xm.ark.adcore.core.AdWorker

/** Follow-up ad of the guide dialog: shows the ad once loaded and closes the dialog when the ad fails or closes. */
class DialogAdListener(
    @JvmField val worker: AdWorker,
    @JvmField val activity: Activity?,
    @JvmField val dialog: GuideAnchorDialog,
    @JvmField val scene: String
) : AdListenerAdapter() {

    override fun onAdLoaded() {
        if (activity != null) worker.show(activity)
    }

    override fun onAdFailed(msg: String?) {
        GuideAnchorDialog.endAdLoading(dialog)
        dialog.dismiss()
    }

    override fun onAdClosed() {
        EventTracker.recordEvent(scene)
        dialog.dismiss()
    }
}
