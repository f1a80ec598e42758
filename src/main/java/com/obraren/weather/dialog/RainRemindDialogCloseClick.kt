/*
 * Closes a RainRemindDialog when run as a zero-argument callback. invoke runs perform and returns
 * Unit. perform first passes seven resolved strings to EventTracker.track and then dismisses the
 * dialog, so the tracking call always happens before the dialog closes.
 */
package com.obraren.weather.dialog

import kotlin.jvm.internal.Lambda
import unnamed.ActionCallback
import unnamed.EventTracker
import unnamed.RainRemindDialog
import unnamed.StringResolver

/**
 * @param dialog 下雨提醒
 */
class RainRemindDialogCloseClick(private val dialog: RainRemindDialog) : Lambda<Any>(0), ActionCallback {

    /**
     * Callers get Unit back; the only effect is what perform does.
     */
    override fun invoke(): Any {
        perform()
        val result = Unit
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun perform() {
        EventTracker.track(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        dialog.dismiss()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
