/*
 * Shows a title bar above a child Weather15DayFragmentStyle1Item1 and feeds it the city's 15-day
 * forecast. initViews sets the title and wires the back arrow to callback. It then finds or adds
 * the child in its container and calls load. load picks the city and source from the arguments or
 * from CityInfoProvider. It passes the days and a null message to the child on success, and null
 * days and the server's message on failure.
 */
package com.obraren.weather.fragment

import android.view.View
import android.widget.TextView
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import unnamed.CityInfoProvider
import unnamed.FragmentCallback
import unnamed.ModuleRegistry
import unnamed.StringResolver

/**
 * The 15-day forecast, style 1: a title bar whose back arrow asks the screen to close ([callback]), above the list
 * of days ([Weather15DayFragmentStyle1Item1]).
 */
class Weather15DayFragmentStyle1 : LayoutBaseFragment() {

    @JvmField
    var callback: FragmentCallback? = null

    @JvmField
    var item: Weather15DayFragmentStyle1Item1? = null

    private var titleView: TextView? = null

    override fun getLayoutId(): Int = R.layout.weather_15day_fragment_style1

    override fun initViews() {
        val root = rootView ?: return
        titleView = root.findViewById(R.id.day15_title)
        titleView?.text = CityInfoProvider.getCityTitle(context)
        // When callback is null, the back arrow does nothing.
        root.findViewById<View>(R.id.day15_back).setOnClickListener { callback?.invoke() }
        // Reusing the child that the FragmentManager restores after re-creation keeps a second
        // child from being stacked in the container.
        val child = childFragmentManager.findFragmentById(R.id.day15_item_container) as? Weather15DayFragmentStyle1Item1
            ?: Weather15DayFragmentStyle1Item1().also {
                // The add is committed later, so the child can receive showDays before its views
                // exist. Its showDays uses safe calls on its adapter and state text.
                childFragmentManager.beginTransaction().add(R.id.day15_item_container, it).commitAllowingStateLoss()
            }
        item = child
        load()
    }

    fun load() {
        val args = arguments
        val city = args?.getString(KEY_CITY).takeUnless { it.isNullOrEmpty() } ?: CityInfoProvider.getCity(context)
        val source = args?.getString(KEY_SOURCE).takeUnless { it.isNullOrEmpty() } ?: CityInfoProvider.getSource(context)
        showLoadingDialog()
        ModuleRegistry.getInstance().loadWeather(city, source, object : IResponse<WPageDataBean> {
            override fun onSuccess(data: WPageDataBean?) {
                hideLoadingDialog()
                // On success the message is null; the child shows its failure text only when the
                // list is empty.
                item?.showDays(data?.forecast15DayWeathers?.forecast15DayWeathers, null)
            }

            override fun onFailure(code: String?, msg: String?) {
                hideLoadingDialog()
                item?.showDays(null, msg)
            }
        })
    }

    companion object {
        @JvmField
        val KEY_SOURCE: String = StringResolver.decode("")
        @JvmField
        val KEY_CITY: String = StringResolver.decode("")
    }
}
