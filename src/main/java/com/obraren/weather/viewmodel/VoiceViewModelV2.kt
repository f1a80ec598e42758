package com.obraren.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.bean.AnimType
import com.obraren.weather.viewmodel.bean.WTimeZone
import unnamed.WeatherVoiceObserver2
import java.util.Calendar

/**
 * Another version's model of the spoken broadcast: from a weather page it builds the texts to speak (today, then
 * tomorrow) and the parts the page shows meanwhile (WeatherVoiceObserver2), then tells [resultLiveData]. Nothing in
 * the app creates it.
 */
class VoiceViewModelV2 : ViewModel() {
    /** The weather page to build the broadcast of. */
    @JvmField
    val weatherLiveData = MutableLiveData<WPageDataBean>()

    /** The page whose broadcast is built. */
    @JvmField
    val resultLiveData = MutableLiveData<WPageDataBean>()

    @JvmField
    var timeZone: WTimeZone = WTimeZone.DAY

    @JvmField
    val dayDescriptions = ArrayList<String>()

    @JvmField
    val nightDescriptions = ArrayList<String>()

    val dayPairs = ArrayList<PairBean>()

    @JvmField
    val nightPairs = ArrayList<PairBean>()

    /** The texts to speak, in order. */
    @JvmField
    val speechTexts = ArrayList<String>()

    /** The parts of the broadcast, in order. */
    @JvmField
    val speechPairs = ArrayList<PairBean>()

    private val observer = WeatherVoiceObserver2(this)

    init {
        weatherLiveData.observeForever(observer)
    }

    override fun onCleared() {
        weatherLiveData.removeObserver(observer)
    }

    /** The time of day now, by the day's sunrise and sunset ("HH:mm"): night, morning (before noon) or day. */
    fun calcTimeZone(sunrise: String, sunset: String): WTimeZone {
        val now = Calendar.getInstance()
        val minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val rise = minutesOf(sunrise, 6 * 60)
        val set = minutesOf(sunset, 18 * 60)
        return when {
            minutes < rise || minutes >= set -> WTimeZone.NIGHT
            minutes < 12 * 60 -> WTimeZone.MORNING
            else -> WTimeZone.DAY
        }
    }

    /** A day's description and temperatures, as texts and as parts (day or night side). */
    fun fillPairs(day: WForecast15DayBean, texts: MutableList<String>, isDay: Boolean, pairs: ArrayList<PairBean>) {
        texts.clear()
        pairs.clear()
        val desc = (if (isDay) day.dayWeatherCustomDesc else day.nightWeatherCustomDesc) ?: ""
        texts.add(desc)
        pairs.add(PairBean(desc, 70L + desc.length * 40L, AnimType.REALTIME_WEATHER))
        day.temperature?.let {
            val temp = it.min.toString() + "~" + it.max
            texts.add(temp)
            pairs.add(PairBean(temp, temp.length * 32L, AnimType.TEMPERATURE))
        }
    }

    private fun minutesOf(time: String, default: Int): Int {
        val parts = time.split(":")
        val h = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return default
        val m = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        return h * 60 + m
    }
}
