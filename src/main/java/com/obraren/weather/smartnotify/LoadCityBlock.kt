/*
 * Loads one city's 15-day forecast and gives it to the smart-notification screen. invoke suspends
 * on loadDays, which wraps the callback-based weather load in a cancellable coroutine. On success
 * the server's days are turned into Forecast15DayBean, and a missing list resumes with null just
 * as a failure does. Only a non-null list reaches showForecast.
 */
package com.obraren.weather.smartnotify

import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.model.bean.Forecast15DayBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CityEntity
import unnamed.CityInfoProvider
import unnamed.EventTracker
import unnamed.ModuleRegistry
import kotlin.coroutines.resume

/**
 * Loads a city's 15-day forecast (its weather page from the app's server, as the 15-day screen does) and hands
 * it to the smart-notification screen, which draws the city's row with it. A failed load leaves the row as it is.
 */
class LoadCityBlock(
        private val fragment: SmartNotifyFragment,
        private val city: CityEntity
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result, from a failure or from a missing forecast list, ends here, so the row
        // keeps whatever it showed.
        val days = loadDays() ?: return
        fragment.showForecast(city, days)
    }

    private suspend fun loadDays(): ArrayList<Forecast15DayBean>? = suspendCancellableCoroutine { continuation ->
        val source = CityInfoProvider.getSource(fragment.context)
        ModuleRegistry.getInstance().loadWeather(city.cityCode, source, object : IResponse<WPageDataBean> {
            override fun onSuccess(data: WPageDataBean?) {
                val list = data?.forecast15DayWeathers?.forecast15DayWeathers
                // Skipping resume when the continuation is no longer active avoids resuming one
                // that was cancelled or already resumed.
                if (continuation.isActive) {
                    continuation.resume(list?.mapTo(ArrayList()) { toForecast(it) })
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        })
    }

    /**
     * A day with no temperature or AQI keeps the zero values of the nested beans that
     * Forecast15DayBean creates by default.
     */
    private fun toForecast(day: WForecast15DayBean): Forecast15DayBean {
        val bean = Forecast15DayBean()
        bean.daytimeWeather = day.dayWeatherType
        bean.skyconDesc = day.dayWeatherCustomDesc
        day.temperature?.let {
            bean.temperature.min = it.min
            bean.temperature.max = it.max
        }
        day.aqi?.let {
            bean.aqi.avgValue = it.avgValue
            // The level text is computed from the average value by EventTracker.getAqiLevel.
            bean.aqi.avgDesc = EventTracker.getAqiLevel(it.avgValue)
        }
        return bean
    }
}
