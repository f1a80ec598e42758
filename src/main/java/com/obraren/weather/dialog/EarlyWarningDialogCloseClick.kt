/*
 * A zero-argument callback, with arity 0 given to Lambda, that closes a warning dialog. invoke
 * runs perform, which reports an event through EventTracker and then dismisses the dialog, and
 * returns Unit to satisfy the Lambda contract.
 */
package com.obraren.weather.dialog

import kotlin.jvm.internal.Lambda
import unnamed.ActionCallback
import unnamed.EarlyWarningDialog
import unnamed.EventTracker
import unnamed.StringResolver

/**
 * @param dialog 气象预警弹窗
 */
class EarlyWarningDialogCloseClick(private val dialog: EarlyWarningDialog) : Lambda<Any>(0), ActionCallback {

    override fun invoke(): Any {
        perform()
        val result = Unit
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun perform() {
        // The event call must finish before dismiss runs. If resolve or track throws, the
        // exception propagates and the dialog stays open.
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
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
