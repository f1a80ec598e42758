/*
 * A dual observer bound to a WeatherVoiceFragment110556 that, on each value from an
 * androidx.lifecycle source, checks whether the fragment can still act. If the fragment's
 * activity2 is missing, destroyed or finishing, or the fragment is disposed, it returns quietly.
 * Otherwise it reports an event via EventTracker.show and, when the fragment's shouldShowToast is
 * true, calls updateState(true). It also implements java.util.Observer through update.
 */
package com.obraren.weathervoice

import android.os.Build
import androidx.lifecycle.Observer
import java.util.Observable
import unnamed.EventTracker
import unnamed.StringResolver

class WeatherVoiceFragment110556_initView_4(val fragment: WeatherVoiceFragment110556): java.util.Observer,
    Observer<Any> {
    override fun onChanged(t: Any) {
        (t as Number).toInt()
        // The null check short-circuits ahead of the !! dereferences, so a missing activity
        // returns instead of throwing.
        if (fragment.activity2 == null || fragment.activity2!!.isDestroyed || fragment.activity2!!.isFinishing || fragment.isDisposed) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        EventTracker.show(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        // The flag is read after tracking; false leaves the fragment state unchanged.
        val current = fragment.shouldShowToast
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (current) {
            fragment.updateState(true)
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun update(observable: Observable?, `object`: Any?) {

            for (iii in 0..9) {

        }
    }

}
