/*
 * Binds 15-day forecast beans to Weather15DayFragment.DayHolder rows and highlights the row whose
 * date equals selectedDate. Tapping a row records its date and passes the bean to onPick. The tap
 * does not redraw any rows, so the highlight moves only when fileList or setDays runs afterwards.
 */
package com.obraren.weather.fragment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weather.R
import com.obraren.weather.fragment.Weather15DayFragment

/** The days of the 15-day list (style 1); the picked day (by date) is marked. */
class DayWeatherAdapterStyle1(private val onPick: (WForecast15DayBean) -> Unit) :
    RecyclerView.Adapter<Weather15DayFragment.DayHolder>() {

    /**
     * Kept by reference, not copied.
     */
    private var days: List<WForecast15DayBean> = emptyList()

    /** The date of the marked day. */
    @JvmField
    var selectedDate: String? = null

    fun setDays(list: List<WForecast15DayBean>) {
        days = list
        notifyDataSetChanged()
    }

    /** Draws the list again (the picked day changed). */
    fun fileList() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Weather15DayFragment.DayHolder =
        Weather15DayFragment.DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.weather_15day_item, parent, false))

    override fun onBindViewHolder(holder: Weather15DayFragment.DayHolder, position: Int) {
        val day = days[position]
        holder.bind(day)
        // A day with a null date is never marked, even when selectedDate is also null.
        holder.itemView.isSelected = day.date != null && day.date == selectedDate
        holder.itemView.setBackgroundColor(if (holder.itemView.isSelected) Color.parseColor("#FFE3F2FD") else Color.TRANSPARENT)
        // This listener is replaced on every bind, so a recycled row always reports the day it
        // currently shows.
        holder.itemView.setOnClickListener {
            selectedDate = day.date
            onPick(day)
        }
    }

    override fun getItemCount(): Int = days.size
}
