package com.obraren.weathervoice

import android.app.Activity
import android.view.View
import com.obraren.weather.R

/**
 * Opens the voice pack chooser of the voice page. The app has no separate chooser screen: the page's own pack list
 * (voice_plan_view) is shown, or hidden again.
 */
object NavigationStarter {
    @JvmStatic
    fun startSearchVoiceActivity(activity: Activity) {
        val list = activity.findViewById<View>(R.id.voice_plan_view) ?: return
        list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
