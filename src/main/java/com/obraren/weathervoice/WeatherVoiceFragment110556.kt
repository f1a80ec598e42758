package com.obraren.weathervoice

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Another version of the voice page (its handlers: WeatherVoiceFragment110556_initListener_7 / _initView_3 /
 * _initView_4 and VolumeSeekListener). Nothing in the app opens it; it holds what those handlers use.
 */
class WeatherVoiceFragment110556 : Fragment() {
    /** The activity the page is shown in (null when it is not). */
    val activity2: Activity?
        get() = activity

    /** Whether the page has been taken down (its view is gone). */
    var isDisposed = false

    /** Whether the page owes the user its notice. */
    var shouldShowToast = false

    /** The notice has been shown (true) or is owed again (false). */
    fun updateState(shown: Boolean) {
        shouldShowToast = !shown
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDisposed = true
    }
}
