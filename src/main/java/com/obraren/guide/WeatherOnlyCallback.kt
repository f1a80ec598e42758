/*
 * Fills the first comparison column from fetched page data. The location description is always set
 * to an empty text, while the icon, temperature (forecast entry 1 as min/max), wind and humidity
 * are set only when the data is non-null.
 */
package com.obraren.guide

import com.obraren.tools.bean.WPageDataBean
import unnamed.EmptyTextProvider
import unnamed.StringResolver
import unnamed.ThemeHelper

class WeatherOnlyCallback(
    private val activity: CompareWeatherActivity,
) : (WPageDataBean?) -> Unit {
    override fun invoke(t: WPageDataBean?) {
        activity.compareBinding().tvLocationDes1.text = EmptyTextProvider.emptyText()
        // With null data the weather views keep whatever they showed before.
        t?.let { data ->
            activity.compareBinding().ivWeather1.setImageResource(ThemeHelper.getWeatherIcon(data.realTimeWeather.weatherType))
            activity.compareBinding().tvTemp1.text = "${data.forecast15DayWeathers.forecast15DayWeathers[1].temperature.min}/${data.forecast15DayWeathers.forecast15DayWeathers[1].temperature.max}"
            activity.compareBinding().tvWind1.text = StringResolver.decode("") + data.realTimeWeather.windDirection + data.realTimeWeather.windLevel
            activity.compareBinding().tvWeather1.text = StringResolver.decode("") + data.realTimeWeather.humidity
        }
        for (i in 0 until 10) {
        }
    }
}
