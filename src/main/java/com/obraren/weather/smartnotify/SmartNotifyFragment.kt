package com.obraren.weather.smartnotify

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obraren.database.bean.CityInfo
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.CityEntity
import unnamed.CityRepository

/**
 * Smart notifications: the user's cities, each with the weather of the chosen day (today or tomorrow) and its
 * reminders (polluted air, rain, a sharp change of temperature), or "nice day" when there is none.
 */
class SmartNotifyFragment : LayoutBaseFragment() {

    /** The chosen day: 0 today, 1 tomorrow. */
    @JvmField
    var tabPosition = 0

    /** The loaded 15-day forecasts by city code (yesterday first, as the server sends them). */
    @JvmField
    val forecasts = HashMap<String?, ArrayList<Forecast15DayBean>>()

    var adapter: CityAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_smart_notify

    override fun initViews() {
        val root = rootView ?: return
        val cityAdapter = CityAdapter(this)
        adapter = cityAdapter
        val list = root.findViewById<RecyclerView>(R.id.smart_notify_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = cityAdapter

        val tabs = root.findViewById<TabLayout>(R.id.smart_notify_tabs)
        tabs.addTab(tabs.newTab().setText(R.string.smart_notify_tab_today), true)
        tabs.addTab(tabs.newTab().setText(R.string.smart_notify_tab_tomorrow))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                cityAdapter.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val empty = root.findViewById<TextView>(R.id.smart_notify_empty)
        CityRepository.open(requireContext()).queryCities(object : CityRepository.CityListListener {
            override fun onCityList(cities: List<CityInfo>) {
                empty.visibility = View.GONE
                cityAdapter.setCityList(cities.map { CityEntity(it.cityCode, it.name__cn) })
            }

            override fun onFailed(msg: String?) {
                empty.visibility = View.VISIBLE
                cityAdapter.setCityList(emptyList())
            }
        })
    }

    /** Keeps a city's loaded forecast and draws its row again. */
    fun showForecast(city: CityEntity, days: ArrayList<Forecast15DayBean>) {
        forecasts[city.cityCode] = days
        val index = adapter?.getCityList()?.indexOf(city) ?: -1
        if (index >= 0) {
            adapter?.notifyItemChanged(index)
        }
    }
}
