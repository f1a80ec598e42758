/*
 * Shows a supplied view in the weather-notify frame. A non-null view replaces all current children
 * and the frame is shown through EventTracker, while null only hides the frame and leaves its old
 * children in place.
 */
package com.obraren.weather.holder._24hours

import android.view.View
import android.widget.FrameLayout

import kotlin.jvm.internal.Lambda

import unnamed.BoolResultCallback
import unnamed.EventTracker

class LoadWeatherChangeViewCallback(val flWeatherNotify: FrameLayout) :
    Lambda<Any?>(1), BoolResultCallback {

    /**
     * The cast to View? means a non-View argument throws ClassCastException. Otherwise this always
     * returns Unit.
     */
    override fun invoke(o: Any?): Any {
        invoke(o as View?)
        val result = Unit
        for (i in 0 until 10) {
        }
        return result
    }

    fun invoke(view: View?) {
        if(view == null){
            EventTracker.hide(flWeatherNotify)
        } else {
            flWeatherNotify.removeAllViews()
            flWeatherNotify.addView(view)
            EventTracker.show(flWeatherNotify)
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

}
