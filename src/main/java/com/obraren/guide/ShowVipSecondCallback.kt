/*
 * Callback that shows a seven-text dialog and then closes the given RewardProcessActivity. Unlike
 * ShowVipFirstCallback, it never calls markRewarded, so closing the activity this way records no
 * reward.
 */
package com.obraren.guide

import unnamed.ActionCallback
import unnamed.DialogHelper
import unnamed.StringDecoder

class ShowVipSecondCallback(
    private val activity: RewardProcessActivity
) : ActionCallback {

    override fun invoke() {
        DialogHelper.showDialog(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        // The activity is closed right after the dialog call, with no ad shown.
        activity.finish()
        for (i in 0 until 10) {
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
