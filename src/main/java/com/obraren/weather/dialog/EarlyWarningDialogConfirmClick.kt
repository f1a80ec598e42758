/*
 * A zero-argument callback, with arity 0 given to Lambda, for a warning dialog's confirm action.
 * invoke calls perform, which passes seven resolved strings to EventTracker.track, then dismisses
 * the dialog. invoke returns Unit.
 */
package com.obraren.weather.dialog

import android.os.Build
import kotlin.jvm.internal.Lambda
import unnamed.ActionCallback
import unnamed.EarlyWarningDialog
import unnamed.EventTracker
import unnamed.StringResolver

/**
 * @param dialog 气象预警弹窗
 */
class EarlyWarningDialogConfirmClick(private val dialog: EarlyWarningDialog) : Lambda<Any>(0), ActionCallback {

    override fun invoke(): Any {
        perform()
        val result = Unit
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return result
    }

    fun perform() {
        // Tracking comes first: an exception from resolve or track skips dismiss and leaves the
        // dialog showing.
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
        for (i in 0 until 10) {
        }
    }
}
