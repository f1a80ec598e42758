/*
 * Fills a city row from a 15-day forecast list. It reads the entry after tabPosition as the shown
 * day and the entry at tabPosition as the previous day. It then sets the icon, description, air
 * quality and temperature range, and asks NoticeHelper for notices according to smartEntity.type.
 * The second flag of each notice result decides, through the adapter, whether the nice-day label
 * is shown, and each result fills its matching notify TextView.
 */
package com.obraren.weather.smartnotify

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.view.CustomFontTextView
import com.obraren.weather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.BoolResultCallback
import unnamed.CityEntity
import unnamed.NoticeHelper
import unnamed.StringDecoder
import unnamed.ThemeHelper

/**
 * 根据 15 日预报数据刷新城市条目的布局，
 * 并按智能提醒的类型显示对应的提醒内容。
 */
class UpdateItemLayoutCallback(
        private val tabPosition: Int,
        private val holder: RecyclerView.ViewHolder,
        private val smartEntity: CityEntity,
        private val adapter: CityAdapter
) : BoolResultCallback {

    /**
     * The result arrives untyped and is cast to a nullable forecast list; a null value returns
     * before any view changes.
     */
    override fun invoke(value: Any?) {
        val dataList: ArrayList<Forecast15DayBean>? = value as ArrayList<Forecast15DayBean>?
        if (dataList == null) {
            return
        }

        // With tabPosition 0, data is index 1 and last is index 0, so the list needs at least
        // tabPosition + 2 entries or the row is left unchanged.
        val data = dataList.getOrNull(tabPosition + 1) ?: return

        val last = dataList.getOrNull(tabPosition) ?: return

        val icon = holder.itemView.findViewById<ImageView>(R.id.iv_weather_icon)
        ThemeHelper.setWeatherIcon(icon, data.daytimeWeather)

        holder.itemView.findViewById<CustomFontTextView>(R.id.tv_weather_description).text = data.skyconDesc
        holder.itemView.findViewById<TextView>(R.id.tv_air_quality).text = data.aqi.avgDesc
        val t = holder.itemView.findViewById<TextView>(R.id.tv_temperature)
        // The minimum and then the maximum temperature fill the decoded format string, in that
        // order.
        t.text = String.format(StringDecoder.decode(""), data.temperature.min, data.temperature.max)


        // Types other than 1 to 4 leave the notice views untouched once the common fields are set.
        when (smartEntity.type) {
            1 -> {
                val notice = NoticeHelper.airNotice(smartEntity, data)
                val nice = holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)
                adapter.setNiceDayVisibility(nice, !notice.second, tabPosition)

                val content = holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_air)
                adapter.setQualityNotify(content, notice)
            }
            2 -> {
                val notice = NoticeHelper.rainNotice(smartEntity, data)
                val nice = holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)
                adapter.setNiceDayVisibility(nice, !notice.second, tabPosition)

                val content = holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_rain)
                adapter.setQualityNotify(content, notice)
            }
            3 -> {
                // Only the temperature notice is also given the previous day's entry.
                val notice = NoticeHelper.temperatureNotice(smartEntity, data, last)
                val nice = holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)
                adapter.setNiceDayVisibility(nice, !notice.second, tabPosition)

                val content = holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_temperature)
                adapter.setQualityNotify(content, notice)
            }
            4 -> {
                val airResult = NoticeHelper.airNotice(smartEntity, data)
                val rainResult = NoticeHelper.rainNotice(smartEntity, data)
                val temperatureResult = NoticeHelper.temperatureNotice(smartEntity, data, last)
                val noticeData = holder.itemView.findViewById<TextView>(R.id.smsn_tv_nice_day)

                // The nice-day label gets the negation of this OR. For example, air false, rain
                // true and temperature false give noticed true, so false is passed.
                val noticed = airResult.second || rainResult.second || temperatureResult.second
                adapter.setNiceDayVisibility(noticeData, !noticed, tabPosition)

                val air = holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_air)
                adapter.setQualityNotify(air, airResult)

                val rainView = holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_rain)
                adapter.setQualityNotify(rainView, rainResult)

                val temperatureView = holder.itemView.findViewById<TextView>(R.id.tv_quality_notify_temperature)
                adapter.setQualityNotify(temperatureView, temperatureResult)
            }
        }

    }
}
