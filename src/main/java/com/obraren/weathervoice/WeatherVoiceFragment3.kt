package com.obraren.weathervoice

import androidx.fragment.app.Fragment

/** Another version of the voice page (its handler: VoiceStartTask). Nothing in the app opens it. */
class WeatherVoiceFragment3 : Fragment() {
    companion object {
        @JvmField
        var PREFERENCE = 0
    }
}
