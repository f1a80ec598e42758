package com.obraren.weathervoice

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ArGestureModule
import unnamed.StringResolver

class WeatherVoiceFragment7 : LayoutBaseFragment() {

    lateinit var binding: WeatherVoiceFragment7Binding
    var player: SimpleExoPlayer? = null
    var downloadCallback: ArGestureModule? = null

    var audioReady = false

    @SuppressLint("")
    fun showWeather15(bean: WPageDataBean) {

        StringResolver.resolve("")
        // Builds the summary text; the result is not used.
        StringResolver.resolve("") + GsonUtils.toJson(bean.weather15Summary)
        if (bean.weather15Summary != null) {
            var dateFormat: SimpleDateFormat? = SimpleDateFormat(StringResolver.resolve(""), Locale.CHINA)
            var targetFormat: SimpleDateFormat? = SimpleDateFormat(StringResolver.resolve(""), Locale.CHINA)
            binding.daysCountView.text = bean.weather15Summary.days.size.toString() + ""
            binding.todayTextView.text = bean.weather15Summary.today.displayText() + ""
            binding.tomorrowTextView.text = bean.weather15Summary.tomorrow.dateString() + ""
            binding.daysSizeView.text = bean.weather15Summary.days.size.toString()
            binding.todayDateView.text = bean.weather15Summary.today.displayText().toString()
            // Loop without effect.
            for (i in 0 until 10) {}
            binding.todayDegreeView.text = StringResolver.resolve("") + bean.weather15Summary.today.degree + "°"
            binding.todayDateLabelView.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.today.dateString())!!)
            binding.tomorrowLabelView.text = bean.weather15Summary.tomorrow.dateString().toString()
            // Never true at runtime.
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            binding.tomorrowDegreeView.text = StringResolver.resolve("") + bean.weather15Summary.tomorrow.degree + "°"
            binding.tomorrowDateView.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.tomorrow.displayText())!!)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            binding.afterDegreeView.text = StringResolver.resolve("") + bean.weather15Summary.afterTomorrow.degree + "°"
            binding.afterDateView.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.afterTomorrow.dateString())!!)



            when (bean.weather15Summary.days.size) {
                0 -> {
                    binding.dayGroup.visibility = View.GONE
                    binding.extraGroup1.visibility = View.GONE
                    binding.extraGroup2.visibility = View.GONE
                    binding.extraGroup3.visibility = View.VISIBLE
                }
                1 -> {
                    binding.oneDay0Text.text = bean.weather15Summary.days[0].dateString()
                    binding.oneDay0Date.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.days[0].displayText())!!)
                    binding.dayGroup.visibility = View.GONE
                    binding.extraGroup1.visibility = View.GONE
                    binding.extraGroup2.visibility = View.VISIBLE
                    binding.extraGroup3.visibility = View.GONE
                }
                2 -> {
                    binding.twoDay0Text.text = bean.weather15Summary.days[0].dateString()
                    binding.twoDay0Date.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.days[0].displayText())!!)
                    binding.twoDay1Text.text = bean.weather15Summary.days[1].dateString()
                    binding.twoDay1Date.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.days[1].displayText())!!)
                    binding.dayGroup.visibility = View.GONE
                    binding.extraGroup1.visibility = View.VISIBLE
                    binding.extraGroup2.visibility = View.GONE
                    binding.extraGroup3.visibility = View.GONE
                }
                else -> {
                    binding.day0Text.text = bean.weather15Summary.days[0].dateString()
                    binding.day0Date.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.days[0].displayText())!!)


                    binding.day1Text.text = bean.weather15Summary.days[1].dateString()
                    binding.day1Date.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.days[1].displayText())!!)
                    binding.day2Text.text = bean.weather15Summary.days[2].dateString()
                    binding.day2Date.text = targetFormat!!.format(dateFormat!!.parse(bean.weather15Summary.days[2].displayText())!!)
                    binding.dayGroup.visibility = View.VISIBLE
                    binding.extraGroup1.visibility = View.GONE
                    binding.extraGroup2.visibility = View.GONE
                    binding.extraGroup3.visibility = View.GONE
                }
            }
        }
        // Never true at runtime.
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun releasePlayer() {
        player?.playWhenReady = false
        player?.stop()
        player?.release()
        player = null
        // Never true at runtime.
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

}
