/*
 * Callback that shows a five-text dialog and registers the activity's ad container with
 * EventTracker. It then chooses a path by the activity's flags. With hasAd set, it shows the ad
 * through adWorker, and with hasVideo also set, it shows the video through videoWorker as well.
 * With hasAd clear, it only closes the activity.
 */
package com.obraren.guide

import android.os.Build
import unnamed.ActionCallback
import unnamed.DialogHelper
import unnamed.EventTracker
import unnamed.StringDecoder

class ShowWelcomeFirstCallback(
    private val activity: RewardProcessActivity
) : ActionCallback {

    override fun invoke() {
        DialogHelper.showDialog(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )

        // Tracking runs before the hasAd check, so the container is registered on both paths.
        EventTracker.track(activity.binding.adContainer)

        if (activity.hasAd) {
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            // 开启广告
            activity.adWorker?.showAd(activity)

            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (activity.hasVideo) {
                for (i in 0 until 10) {
                }
                // Nothing is shown when videoWorker is null, which the safe call allows. The
                // activity stays open on this path.
                activity.videoWorker?.showAd(activity)
            }
        } else {
            // With no ad to show, this is the only step taken after the dialog and tracking.
            activity.finish()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }

        for (i in 0 until 10) {
        }
    }
}
