package com.obraren.weathervoice

import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Another version of the voice page (its handlers: WeatherVoiceClickListener, WeatherVoiceObserver3). Nothing in the
 * app opens it; it holds what those handlers use.
 */
class WeatherVoiceFragment2 : Fragment() {
    /** The text of the broadcast part that plays. */
    var shownText: String = ""
        private set

    /** Shows the text of the broadcast part that plays (in the page's text view, once it has one). */
    fun showText(text: String) {
        shownText = text
        (view as? TextView)?.text = text
    }

    companion object {
        @JvmField
        var sFlag = 0

        @JvmField
        var initState = 0
    }
}
