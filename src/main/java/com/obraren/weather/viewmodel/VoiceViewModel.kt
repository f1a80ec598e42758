package com.obraren.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tools.bean.WPageDataBean
import unnamed.StringDecoder

/** Another version's model of the voice page: the weather page and the animation of a weather. */
class VoiceViewModel : ViewModel() {
    /** The weather page shown. */
    @JvmField
    val pageData = MutableLiveData<WPageDataBean>()

    /** The animation of a weather type: the app's (hidden) animation address of that type. */
    fun getWeatherAnimation(weatherType: String?): String = StringDecoder.decode("") + (weatherType ?: "")
}
