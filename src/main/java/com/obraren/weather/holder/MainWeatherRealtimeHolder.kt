package com.obraren.weather.holder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WEarlyWarningBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.databinding.HolderMainWeatherRealtimeBinding
import unnamed.ThemeHelper
import unnamed.WarningItemClickListener

/** The home page's realtime card: temperature, weather, humidity and wind, air quality, and its buttons. */
class MainWeatherRealtimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context
    val binding: HolderMainWeatherRealtimeBinding = HolderMainWeatherRealtimeBinding.bind(itemView)
    var pageData: WPageDataBean? = null

    init {
        binding.forecastEntry.setOnClickListener { MainWeatherRealtimeHolderInitView2.invoke() }
    }

    fun bindData(data: WPageDataBean) {
        pageData = data
        val now = data.realTimeWeather ?: return
        binding.temperature.text = context.getString(R.string.weather_temperature, now.temperature)
        binding.weatherDesc.text = now.weatherCustomDesc ?: ""
        binding.detail.text = context.getString(
            R.string.weather_humidity_wind, now.humidity, now.windDirection ?: "", now.windLevel ?: ""
        )
        val air = data.airQuality
        if (air != null) {
            binding.aqi.visibility = View.VISIBLE
            binding.aqi.text = context.getString(R.string.weather_aqi, air.aqi)
        } else {
            binding.aqi.visibility = View.GONE
        }
        bindWarnings(data.earlyWarnings ?: emptyList())
    }

    /** One line a warning in force ("暴雨黄色预警"); a tap opens the warning. */
    private fun bindWarnings(warnings: List<WEarlyWarningBean>) {
        if (warnings.isEmpty()) {
            binding.warningView.visibility = View.GONE
            binding.warningView.stopFlipping()
            return
        }
        binding.warningView.visibility = View.VISIBLE
        binding.warningView.setViews(warnings.map { warning ->
            TextView(context).apply {
                text = ThemeHelper.getWarningTitle(warning.code) + ThemeHelper.getWarningLevel(warning.code) +
                    context.getString(R.string.warning_suffix)
                setTextColor(0xFFFFFFFF.toInt())
                gravity = Gravity.CENTER_VERTICAL
            }
        })
        binding.warningView.setOnItemClickListener(WarningItemClickListener(warnings))
    }

    /** The broadcast button's title when nothing is read out. */
    fun defaultBroadcastTitle(): String = context.getString(R.string.weather_broadcast_title)
}
