package com.obraren.weathervoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding
import com.obraren.weather.viewmodel.VoiceViewModel
import unnamed.WeatherVoiceObserver

/**
 * Another version of the voice page: the animation of tomorrow's weather (WeatherVoiceObserver plays it when the
 * weather page comes). Nothing in the app opens it.
 */
class WeatherVoiceFragment4 : Fragment() {
    @JvmField
    var voiceViewModel: VoiceViewModel? = VoiceViewModel()

    @JvmField
    var binding: WeatherVoiceHolderEnjoyweatherBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = WeatherVoiceHolderEnjoyweatherBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voiceViewModel?.pageData?.observe(viewLifecycleOwner, WeatherVoiceObserver(this))
    }

    companion object {
        @JvmField
        var staticCode = 0
    }
}
