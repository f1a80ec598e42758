/*
 * Callback that, once invoked, shows a seven-text dialog, then marks the given
 * RewardProcessActivity as rewarded and closes it. These three steps run in that fixed order on
 * each call.
 */
package com.obraren.guide

import android.os.Build
import unnamed.ActionCallback
import unnamed.DialogHelper
import unnamed.StringDecoder

class ShowVipFirstCallback(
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
        // Only this callback passes true to markRewarded. The flag is set before finish(), so it
        // is recorded while the activity is still open.
        RewardProcessActivity.markRewarded(activity, true)
        activity.finish()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
