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
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoicePlanModel
import com.google.android.exoplayer2.SimpleExoPlayer
import unnamed.AdState
import unnamed.PlaybackController
import unnamed.ThemeHelper
import unnamed.WarningItemClickListener

/** The home page's realtime card: temperature, weather, humidity and wind, air quality, and its buttons. */
class MainWeatherRealtimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context
    val binding: HolderMainWeatherRealtimeBinding = HolderMainWeatherRealtimeBinding.bind(itemView)
    var pageData: WPageDataBean? = null
    /** How far the inline broadcast has got. */
    val broadcastHelper = BroadcastHelper()
    /** The background music under the inline broadcast (none is played in this build). */
    var player: SimpleExoPlayer? = null

    init {
        binding.forecastEntry.setOnClickListener { MainWeatherRealtimeHolderForecastClick.invoke() }
        binding.broadcastLayout.setOnClickListener { MainWeatherRealtimeHolderBroadcastClick(this).invoke() }
        binding.webEntry.setOnClickListener { MainWeatherRealtimeHolderWebEntryClick(this).invoke() }
        binding.mapEntry.setOnClickListener { MainWeatherRealtimeHolderMapClick(this).invoke() }
    }

    /** The parts of the broadcast read out so far and the ms they took. */
    class BroadcastHelper {
        var index = 0
        var playedMs = 0L

        fun reset() {
            index = 0
            playedMs = 0L
        }
    }

    /** Reads the city's weather out on the card: the clips of the chosen voice pack, the title following each part. */
    fun showPage(data: WPageDataBean) {
        val model = VoicePlanModel()
        val clips = ArrayList<String>()
        model.addPlan(data, clips)
        val pairs = ArrayList(model.pairs)
        broadcastHelper.reset()
        binding.broadcastAnimView.playAnimation()
        pairs.firstOrNull()?.let { switchPage(true, it, data) }
        PlaybackController.startPlayback(context, clips, { ms, done ->
            broadcastHelper.playedMs = ms
            val total = pairs.sumOf { it.duration }
            if (total > 0) binding.broadcastAnimView.setProgress((ms.toFloat() / total).coerceAtMost(1f))
            var end = 0L
            val at = pairs.indexOfFirst { end += it.duration; ms < end }
            if (!done && at > broadcastHelper.index) {
                broadcastHelper.index = at
                switchPage(true, pairs[at], data)
            }
        }, {
            broadcastHelper.reset()
            binding.broadcastAnimView.stopAnimation()
            binding.broadcastAnimView.setProgress(0f)
            switchPage(false, pairs.firstOrNull() ?: PairBean("", 0L, com.obraren.weather.viewmodel.bean.AnimType.TIME), data)
        })
    }

    /** Shows a part of the broadcast in the card's title (show), or the card's own title again. */
    fun switchPage(show: Boolean, pair: PairBean, data: WPageDataBean) {
        binding.broadcastTitle.text = if (show && pair.text.isNotEmpty()) pair.text else defaultBroadcastTitle()
        if (!show) bindData(data)
    }

    companion object {
        /** The broadcast button opens the voice page when a voice pack is ready (the main screen's voice tab). */
        @JvmStatic
        fun shouldOpenPage(): Boolean = AdState.voicePlanShown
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
