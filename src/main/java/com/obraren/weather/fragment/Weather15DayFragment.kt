/*
 * Lists a city's 15-day forecast, loaded through ModuleRegistry. initViews attaches DayAdapter,
 * which reads the fragment's days list directly, observes memberLiveData and then calls load.
 * onResume posts a fresh MemberBean so that the observer runs. load takes the city and source from
 * the arguments or from CityInfoProvider and shows a loading dialog. On success or failure it
 * hides the dialog and hands the days, or null, to showDays. showDays replaces days, toggles the
 * state text and scrolls to the requested position.
 */
package com.obraren.weather.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.MemberBean
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import unnamed.AccountManager
import unnamed.CityInfoProvider
import unnamed.ModuleRegistry
import unnamed.StringResolver
import unnamed.ThemeHelper
import unnamed.WeatherObserver

/** The 15-day forecast of a city: one row a day (date, weather, lowest/highest temperature). */
class Weather15DayFragment : LayoutBaseFragment() {

    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null

    /** The user's membership; the list is drawn again when it changes. */
    @JvmField
    val memberLiveData = MutableLiveData<MemberBean>()

    /**
     * DayAdapter reads this list for both its count and its binding, so replace the list first and
     * then notify, as showDays does.
     */
    @JvmField
    var days: List<WForecast15DayBean> = emptyList()

    private var recyclerView: RecyclerView? = null
    private var stateText: TextView? = null

    override fun getLayoutId(): Int = R.layout.weather_15day_fragment

    override fun initViews() {
        // Without a root view nothing is wired and no load starts.
        val root = rootView ?: return
        recyclerView = root.findViewById(R.id.day15_recycler)
        stateText = root.findViewById(R.id.day15_state)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val dayAdapter = DayAdapter(this)
        adapter = dayAdapter
        recyclerView?.adapter = dayAdapter
        memberLiveData.observe(this, WeatherObserver(this))
        load()
    }

    override fun onResume() {
        super.onResume()
        val member = MemberBean()
        // A missing user or a null isMember counts as not a member.
        member.member = AccountManager.instance.user?.isMember == true
        // The value is set on every resume, so the observer runs each time the page returns, even
        // when membership has not changed.
        memberLiveData.value = member
    }

    /** Loads the city's weather page and shows its 15 days. */
    fun load() {
        val args = arguments
        // A missing or empty argument falls back to the provider, and so does a missing arguments
        // Bundle.
        val city = args?.getString(KEY_CITY).takeUnless { it.isNullOrEmpty() } ?: CityInfoProvider.getCity(context)
        val source = args?.getString(KEY_SOURCE).takeUnless { it.isNullOrEmpty() } ?: CityInfoProvider.getSource(context)
        showLoadingDialog()
        ModuleRegistry.getInstance().loadWeather(city, source, object : IResponse<WPageDataBean> {
            override fun onSuccess(data: WPageDataBean?) {
                hideLoadingDialog()
                showDays(data?.forecast15DayWeathers?.forecast15DayWeathers)
            }

            override fun onFailure(code: String?, msg: String?) {
                hideLoadingDialog()
                showDays(null)
            }
        })
    }

    fun showDays(list: List<WForecast15DayBean>?) {
        // The response can arrive after the fragment has been removed; in that case nothing is
        // touched.
        if (!isAdded) return
        days = list ?: emptyList()
        stateText?.visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
        // The failure text is always set, but it shows only when the list is empty, whether the
        // load failed or the server returned no days.
        stateText?.setText(R.string.weather_load_failed)
        adapter?.notifyDataSetChanged()
        // For example, position 3 with 15 days scrolls day 3 to the top. A position of 20 or a
        // negative position is ignored, as is any position when days is empty.
        val position = arguments?.getInt(KEY_POSITION, 0) ?: 0
        if (position in days.indices) {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
    }

    class DayAdapter(private val fragment: Weather15DayFragment) : RecyclerView.Adapter<DayHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
            DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.weather_15day_item, parent, false))

        /**
         * The position is below getItemCount, which reads the same days list.
         */
        override fun onBindViewHolder(holder: DayHolder, position: Int) = holder.bind(fragment.days[position])

        override fun getItemCount(): Int = fragment.days.size
    }

    /** One day's row, shared by the 15-day lists. */
    class DayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateView: TextView = itemView.findViewById(R.id.day_date)
        private val iconView: ImageView = itemView.findViewById(R.id.day_icon)
        private val descView: TextView = itemView.findViewById(R.id.day_desc)
        private val tempView: TextView = itemView.findViewById(R.id.day_temp)

        fun bind(day: WForecast15DayBean) {
            dateView.text = day.date ?: ""
            iconView.setImageResource(ThemeHelper.getWeatherIcon(day.dayWeatherType))
            // Empty descriptions are dropped and duplicates merged. For example, "Rain" and "Rain"
            // give "Rain", while "Rain" and "Cloudy" give "Rain/Cloudy".
            descView.text = listOfNotNull(day.dayWeatherCustomDesc, day.nightWeatherCustomDesc)
                .filter { it.isNotEmpty() }.distinct().joinToString("/")
            // For example, a min of 12 and a max of 20 give "12°/20°"; without a temperature the
            // text is empty.
            tempView.text = day.temperature?.let { "${it.min}°/${it.max}°" } ?: ""
        }
    }

    companion object {
        /**
         * These are the argument keys read by load and showDays.
         */
        @JvmField
        val KEY_SOURCE: String = StringResolver.decode("")
        @JvmField
        val KEY_CITY: String = StringResolver.decode("")
        @JvmField
        val KEY_POSITION: String = StringResolver.decode("")
    }
}
