/*
 * Carries one AdWorker through its lifecycle on behalf of a GuideAnchorDialog. A loaded ad is
 * shown at once on the stored activity. Both failure callbacks end the dialog's loading state,
 * show a toast, record an event and dismiss the dialog. A shown ad marks the item on the dialog
 * and queues a delayed task. When CacheKeys.isCinemaFlagSet() holds, it also chains a second ad
 * through DialogAdListener; closing records an event and dismisses.
 */
package unnamed

import android.app.Activity
import android.os.Build
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.guide.dialog.GuideAnchorDialog
import com.obraren.tools.bean.ServerShopPaidBean

/**
 * Ad listener for the guide anchor dialog; once the ad is shown it updates the dialog
 * and loads a follow-up ad.
 */
class GuideAdListener(
    @JvmField val worker: AdWorker,
    @JvmField val activity: Activity,
    @JvmField val dialog: GuideAnchorDialog,
    @JvmField val scene: String,
    @JvmField val item: ServerShopPaidBean.ItemInfoBean
) : AdListenerAdapter() {

    /**
     * Load and show are joined here: the worker is shown on the same activity as soon as loading
     * finishes.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        worker.show(activity)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    /**
     * This cleanup matches onAdShowFailed step for step, so a failed load and a failed show look
     * the same to the user.
     */
    override fun onAdFailed(errorInfo: String?) {
        super.onAdFailed(errorInfo)
        GuideAnchorDialog.endAdLoading(dialog)
        StringDecoder.decode("")
        StringDecoder.decode("")

        ToastUtils.showLong(StringDecoder.decode(""), *emptyArray())

        EventTracker.record()
        dialog.dismiss()
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Unlike onAdFailed, this path receives an ErrorInfo object rather than a string.
     */
    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        GuideAnchorDialog.endAdLoading(dialog)
        StringDecoder.decode("")
        StringDecoder.decode("")
        JSON.toJSONString(errorInfo)

        ToastUtils.showLong(StringDecoder.decode(""), *emptyArray())

        EventTracker.record()
        dialog.dismiss()
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
    }

    /**
     * Loading state is ended only after the event is recorded, and before the item is marked on
     * the dialog.
     */
    override fun onAdShowed() {
        super.onAdShowed()
        EventTracker.record()
        GuideAnchorDialog.endAdLoading(dialog)
        StringDecoder.decode("")
        StringDecoder.decode("")

        // Tells the dialog which ItemInfoBean the shown ad belongs to.
        dialog.markAdShown(item)
        var n = 0
        for (k in 0 until 10) {
        }

        // Queues DelayTasks.task through Scheduler with a delay of 300L.
        Scheduler.schedule(DelayTasks.task, 300L)

        dialog.run {
            // The follow-up ad uses the same gate as AdLoader2.loadAd; when the flag is not set,
            // no second worker is created.
            if (!CacheKeys.isCinemaFlagSet()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            } else {
                // The follow-up worker is bound to whatever ActivityUtils reports as the top
                // activity, not this listener's activity; its DialogAdListener receives the same
                // dialog.
                val topActivity = ActivityUtils.getTopActivity()
                val scene2 = StringDecoder.decode("")
                val sceneRequest = SceneAdRequest(scene2)
                val adWorker = AdWorker(topActivity, sceneRequest, null, null)
                adWorker.setAdListener(DialogAdListener(adWorker, topActivity, dialog, scene2))
                adWorker.load()
                while (n < 10)
                    n++
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Closing records an event under a fixed name, unlike the bare record() calls in the other
        // callbacks.
        EventTracker.recordEvent(StringDecoder.decode(""))
        dialog.dismiss()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }
}
