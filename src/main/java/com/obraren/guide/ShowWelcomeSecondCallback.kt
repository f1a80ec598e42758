/*
 * Callback that reports event code 11335 through AdConfigHolder, shows a five-text dialog, then
 * opens a page through RewardProcessActivity.openPage. Unlike the other callbacks, it neither
 * finishes the activity nor shows an ad. The report is sent before the dialog.
 */
package com.obraren.guide

import unnamed.ActionCallback
import unnamed.AdConfigHolder
import unnamed.DialogHelper
import unnamed.StringDecoder

class ShowWelcomeSecondCallback(
    private val activity: RewardProcessActivity
) : ActionCallback {

    override fun invoke() {
        AdConfigHolder.report(11335, StringDecoder.decode(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        DialogHelper.showDialog(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        // The activity stays open after this call. The false and 2 arguments are passed unchanged
        // to openPage.
        RewardProcessActivity.openPage(activity, StringDecoder.decode(""), false, 2)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
