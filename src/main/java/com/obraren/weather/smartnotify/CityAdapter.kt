package com.obraren.weather.smartnotify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.R
import unnamed.CityEntity

/**
 * The smart-notification rows: one a city with its weather on the chosen day and its reminders. A row whose
 * forecast is not loaded yet starts the load ([ShowItemViewAction]); once loaded it is drawn by
 * [UpdateItemLayoutCallback].
 */
class CityAdapter(private val fragment: SmartNotifyFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cityList = ArrayList<CityEntity>()

    fun getCityList(): List<CityEntity> = cityList

    fun setCityList(list: List<CityEntity>) {
        cityList.clear()
        cityList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_smart_notify_city, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = cityList[position]
        holder.itemView.findViewById<TextView>(R.id.tv_city_name).text = city.cityName
        for (id in intArrayOf(R.id.smsn_tv_nice_day, R.id.tv_quality_notify_air, R.id.tv_quality_notify_rain,
                R.id.tv_quality_notify_temperature)) {
            holder.itemView.findViewById<View>(id).visibility = View.GONE
        }
        val days = fragment.forecasts[city.cityCode]
        if (days != null) {
            UpdateItemLayoutCallback(fragment.tabPosition, holder, city, this).invoke(days)
        } else {
            ShowItemViewAction(this, position, fragment).invoke()
        }
    }

    override fun getItemCount(): Int = cityList.size

    /** "Nice day" (today's or tomorrow's by the tab) when the day brings no reminder. */
    fun setNiceDayVisibility(view: TextView, visible: Boolean, tabPosition: Int) {
        view.setText(if (tabPosition == 0) R.string.smart_notify_nice_today else R.string.smart_notify_nice_tomorrow)
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows a reminder's text when there is one (the pair's second), else hides its view. */
    fun setQualityNotify(view: TextView, notice: Pair<String, Boolean>) {
        view.text = notice.first
        view.visibility = if (notice.second) View.VISIBLE else View.GONE
    }
}
