/*
 * Fills the second column of the comparison screen: built with the activity and a CityInfo, then
 * invoked with fetched page data, it always rewrites both location texts but sets the icon,
 * temperature, wind and humidity only when the data is non-null.
 */
package com.obraren.guide

import android.os.Build
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WPageDataBean
import unnamed.EventTracker
import unnamed.StringResolver
import unnamed.ThemeHelper

class CityWeatherCallback(
    private val activity: CompareWeatherActivity,
    private val info: CityInfo,
) : (WPageDataBean?) -> Unit {
    override fun invoke(t: WPageDataBean?) {
        activity.compareBinding().tvLocationDes2.text = EventTracker.formatCity(info)
        // The title is the trimmed text typed into edName followed by a resolved suffix.
        activity.compareBinding().tvLocation2.text = activity.compareBinding().edName.text.toString().trim() + StringResolver.decode("")
        t?.let { data ->
            activity.compareBinding().ivWeather2.setImageResource(ThemeHelper.getWeatherIcon(data.realTimeWeather.weatherType))
            // Reads forecast entry 1 as min/max, e.g. min 12 and max 20 give "12/20", so the list
            // must hold at least two entries or the indexing throws.
            activity.compareBinding().tvTemp2.text = "${data.forecast15DayWeathers.forecast15DayWeathers[1].temperature.min}/${data.forecast15DayWeathers.forecast15DayWeathers[1].temperature.max}"
            activity.compareBinding().tvWind2.text = StringResolver.decode("") + data.realTimeWeather.windDirection + data.realTimeWeather.windLevel
            activity.compareBinding().tvWeather2.text = StringResolver.decode("") + data.realTimeWeather.humidity
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
