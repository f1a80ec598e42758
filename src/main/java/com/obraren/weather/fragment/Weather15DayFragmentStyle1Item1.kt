package com.obraren.weather.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1
import unnamed.DayForecastObserver
import unnamed.EventTracker
import unnamed.StringResolver

/** The list of the 15 days (style 1): tapping a day picks it, and the list marks the picked day. */
class Weather15DayFragmentStyle1Item1 : LayoutBaseFragment() {

    @JvmField
    var dayWeatherAdapter: DayWeatherAdapterStyle1? = null

    /** The date of the picked day. */
    @JvmField
    val selectedDate = MutableLiveData<String>()

    private var stateText: TextView? = null

    override fun getLayoutId(): Int = R.layout.weather_15day_fragment

    override fun initViews() {
        val root = rootView ?: return
        stateText = root.findViewById(R.id.day15_state)
        val recycler = root.findViewById<RecyclerView>(R.id.day15_recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        val adapter = DayWeatherAdapterStyle1 { day -> selectedDate.value = day.date ?: "" }
        dayWeatherAdapter = adapter
        recycler.adapter = adapter
        selectedDate.observe(this, DayForecastObserver(this))
    }

    /** Shows the days, or that they could not be loaded ([error]: the server's reason, not shown). */
    fun showDays(days: List<WForecast15DayBean>?, error: String?) {
        val list = days ?: emptyList()
        dayWeatherAdapter?.setDays(list)
        stateText?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        stateText?.setText(R.string.weather_load_failed)
        if (list.isNotEmpty() && selectedDate.value == null) {
            dayWeatherAdapter?.selectedDate = list[0].date
            selectedDate.value = list[0].date ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        EVENT_TIME.shownAt = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        EventTracker.trackEvent(StringResolver.fileList(""))
        EVENT_TIME.shownAt = 0L
    }

    /** When the list was last shown (0 while it is not). */
    class EventTime {
        @JvmField
        var shownAt: Long = 0L
    }

    companion object {
        @JvmField
        val EVENT_TIME = EventTime()
    }
}
