/*
 * Binds a page's 24-hour forecast into a horizontal list of hour rows through the private
 * HourAdapter. It also places the forecast keypoint notice into flWeatherNotify through a
 * LoadWeatherChangeViewCallback. The scroll listener and the title tap action are each given this
 * holder, so they can read cityName, cityId and lastTrackTime. Those city fields stay "" until
 * bindData runs.
 */
package com.obraren.weather.holder._24hours

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.databinding.HolderMainWeather24hourBinding

/** The home page's 24-hour card: the next hours one by one, the weather-change notice, and the way to the details. */
class MainWeather24HourHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: HolderMainWeather24hourBinding = HolderMainWeather24hourBinding.bind(itemView)
    /**
     * Null inputs are stored as "", so readers of the holder never see null here.
     */
    var cityName: String = ""
    var cityId: String = ""
    /** When the forward scroll of the hours was last tracked. */
    var lastTrackTime: Long = 0L
    private val hourAdapter = HourAdapter()

    init {
        // Horizontal and not reversed, so the first hour appears at the left.
        binding.hourList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.hourList.adapter = hourAdapter
        binding.hourList.addOnScrollListener(InitViewScrollListener(this))
        // Created once, so every title tap uses the same action bound to this holder.
        val openDetail = InitListenerAction(this)
        binding.title.setOnClickListener { openDetail.invoke() }
    }

    fun bindData(data: WPageDataBean, cityName: String?, cityId: String?) {
        this.cityName = cityName ?: ""
        this.cityId = cityId ?: ""
        // A missing forecast or hour list becomes empty, which also clears rows left over from a
        // recycled card.
        hourAdapter.setHours(data.forecast24HourWeather?.hours ?: emptyList())
        loadWeatherChangeView(data.forecast24HourWeather?.forecastKeypoint)
    }

    /** Shows the outlook's keypoint above the hours, or hides the notice when there is none. */
    fun loadWeatherChangeView(keypoint: String?) {
        // A new callback wrapping flWeatherNotify is made on each call.
        val callback = LoadWeatherChangeViewCallback(binding.flWeatherNotify)
        // Null and "" are treated the same.
        if (keypoint.isNullOrEmpty()) {
            // The cast gives the null argument the nullable View type the callback's invoke
            // expects.
            callback.invoke(null as View?)
        } else {
            // A new TextView is made on each bind with the keypoint and a fully opaque colour.
            val notice = TextView(itemView.context)
            notice.text = keypoint
            notice.setTextColor(0xFFFFE082.toInt())
            callback.invoke(notice as View?)
        }
    }

    private class HourAdapter : RecyclerView.Adapter<HourViewHolder>() {
        private var hours: List<WPageDataBean.Hour> = emptyList()

        fun setHours(hours: List<WPageDataBean.Hour>) {
            // Kept by reference, not copied.
            this.hours = hours
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder =
            HourViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hour_weather, parent, false))

        override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
            // A missing time or description shows as empty text.
            val hour = hours[position]
            holder.time.text = hour.time ?: ""
            holder.weather.text = hour.weatherDesc ?: ""
            // The temperature is formatted with R.string.weather_temperature, the same string the
            // realtime card uses.
            holder.temperature.text = itemTemperature(holder.itemView, hour.temperature)
        }

        override fun getItemCount(): Int = hours.size

        private fun itemTemperature(view: View, degrees: Int): String =
            view.context.getString(R.string.weather_temperature, degrees)
    }

    /**
     * The three views are looked up once per holder, not on every bind.
     */
    private class HourViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.hour_time)
        val weather: TextView = view.findViewById(R.id.hour_weather)
        val temperature: TextView = view.findViewById(R.id.hour_temperature)
    }
}
