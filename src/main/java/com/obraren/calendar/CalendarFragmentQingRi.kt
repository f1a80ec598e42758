/*
 * Shows a calendar as a RecyclerView whose rows come from the integer item types handed to
 * QingRiCalendarAdapter, with a header that opens a date picker. The binding is set in
 * onViewCreated, and initView reads it only through safe calls, so views that are missing are
 * skipped instead of throwing. Each header click builds a fresh TimePickerView through
 * TimePickerBuilder. The picker's date-change and button callbacks are separate listener classes
 * constructed with a reference taken where they are built. Whether the lunar row appears depends
 * on both FeatureSwitch and the showLunar constructor flag.
 */
package com.obraren.calendar

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obraren.calendar.adapter.QingRiCalendarAdapter
import com.obraren.calendar.view.TimePickerBuilder
import com.obraren.calendar.view.TimePickerView
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.CalendarFragmentQingriBinding
import kotlin.jvm.JvmOverloads
import unnamed.AdCallback
import unnamed.AdReporter
import unnamed.CalendarDateUpdater
import unnamed.CancelClickListener
import unnamed.ConfirmClickListener
import unnamed.EventTracker
import unnamed.FeatureSwitch
import unnamed.LunarClickListener
import unnamed.PickerDefaults
import unnamed.SolarClickListener
import unnamed.StringResolver
import unnamed.clickWithTrack
import java.util.Calendar

/**
 * 轻日历
 *
 */
class CalendarFragmentQingRi @JvmOverloads constructor(
    isEmbedded: Boolean = false,
    val showLunar: Boolean = true,
    val showHeaderLayout: Boolean = false
) : LayoutBaseFragment() {
    /**
     * This stays null until onViewCreated binds the inflated view.
     */
    var binding: CalendarFragmentQingriBinding? = null
    var adapter: QingRiCalendarAdapter? = null
    var pickerView: TimePickerView? = null
    @JvmField var isFirstShow = true

    /**
     * ViewBinding.bind attaches to the already inflated view, so it must match the layout id that
     * getLayoutId returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CalendarFragmentQingriBinding.bind(view)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * This is the layout resource the base fragment works from, and it must be the layout that
     * CalendarFragmentQingriBinding was generated for.
     */
    override fun getLayoutId(): Int {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return R.layout.calendar_fragment_qingri
    }

    override fun initView() {
        //打点上报
        EventTracker.sendCommonStatItem(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        // The adapter gets the activity's fragment manager rather than this fragment's child
        // manager, and both arguments are null if the fragment is detached.
        adapter = QingRiCalendarAdapter(activity?.supportFragmentManager, activity)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            // Inside apply, a bare `adapter` would name the RecyclerView's own property, so the
            // label selects the fragment's field.
            adapter = this@CalendarFragmentQingRi.adapter
        }
        adapter?.apply {
            // Clearing first keeps repeated initView calls from duplicating rows, and the order of
            // the adds is the order of the rows.
            itemTypes.clear()
            itemTypes.add(6601)
            itemTypes.add(6602)
            itemTypes.add(6604)
            // With both conditions true, the types are 6601, 6602, 6604, 29, 6603, 10000 (six
            // rows). Otherwise 29 is left out and five rows remain.
            if (FeatureSwitch.isOpen() && this@CalendarFragmentQingRi.showLunar) {
                itemTypes.add(29)
            }
            itemTypes.add(6603)
            itemTypes.add(10000)
            // The whole list was replaced, so the adapter refreshes everything.
            notifyDataSetChanged()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }


        // Each click builds a new picker and overwrites pickerView, so only the latest one stays
        // referenced.
        binding?.clHeader.clickWithTrack {
            //弹出日期选择控件
            EventTracker.sendCommonStatItem(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve("")
            )
            // 控制类型
            val type = defaultFlag
            // 初始化日期
            val selectedDate = Calendar.getInstance()
            // 开始日期
            val startDate = Calendar.getInstance()
            // Setting only year, month and day keeps the current time-of-day fields, so the
            // allowed range runs from 1 January 1901 to 31 December 2099.
            startDate.set(1901, Calendar.JANUARY, 1)
            // 结束日期
            val endDate = Calendar.getInstance()
            endDate.set(2099, Calendar.DECEMBER, 31)
            // Because outside taps do not cancel the picker, it closes only through the views
            // wired in the layout callback.
            pickerView = TimePickerBuilder(activity, PickerDefaults)
                .setTimeSelectChangeListener(CalendarDateUpdater(this))
                .setDate(selectedDate)
                .setRangDate(
                    startDate,
                    endDate
                )
                .setLayoutRes(R.layout.layout_timepick) {
                    // These ids are looked up in layout_timepick, which the builder inflates and
                    // passes in as `it`.
                    val tvSolar = it.findViewById<TextView>(R.id.tv_solor)
                    val tvLunar = it.findViewById<TextView>(R.id.tv_lunar)
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = it.findViewById<TextView>(R.id.tv_confirm)
                    tvConfirm.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.blue_tone_text_color)
                    )
                    //公历
                    tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6)
                    // The picker opens in solar mode, with the left half solid and the right half
                    // outlined.
                    tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6)
                    // Both tabs are given to each listener, so either one can restyle the pair
                    // when the mode switches.
                    tvSolar.setOnClickListener(SolarClickListener(this, tvSolar, tvLunar))
                    tvLunar.setOnClickListener(LunarClickListener(this, tvSolar, tvLunar))
                    tvCancel.setOnClickListener(CancelClickListener(this))
                    tvConfirm.setOnClickListener(ConfirmClickListener(this))
                    if (Math.floorDiv(12, 10) < 0) {
                        println("no, I am going to eat launch")
                    }
                }.setDecorView(requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor(StringResolver.resolve("")))
                .setOutSideCancelable(false)
                .setContentTextSize(20)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .build()
            // show is called only after build, on the instance that was just stored.
            pickerView?.show()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        // Without this flag, the title bar keeps whatever visibility the layout declares.
        if (showHeaderLayout) {
            binding?.commonTitleBar?.visibility = View.VISIBLE
        }
        //广告
        AdReporter.load(StringResolver.resolve(""), activity as AppCompatActivity, java.lang.Long.TYPE, AdCallback(this))
        for (i in 0 until 10) {
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
