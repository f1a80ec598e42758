/*
 * Shows a Miui9Calendar drawn by CustomCalendarPainter, with an info line and a hidden "back to
 * today" bar below it. The info line is rebuilt by createDateInfo whenever the view model's
 * CalendarBean live data emits. Calendar changes go to CalendarDateChangeListener, and taps on the
 * month view pass the selected date to CalendarDateListener. The static getters expose the date
 * and the bottom bar outside the class.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.necer.calendar.Miui9Calendar;
import com.obraren.calendar.view.CustomCalendarPainter;
import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.model.bean.CalendarBean;

import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CalendarDateChangeListener;
import unnamed.CalendarDateListener;
import unnamed.DateClickListener;

/**
 * The month calendar as a screen: a tap on a day shows that day's lunar date and almanac; the bar "back to today"
 * shows while another day than today is chosen.
 */
@Route(path = "/calendar/LiveCalendarActivity")
public class LiveCalendarActivity extends BaseLoadingActivity {
    public CalendarViewModel viewModel;
    public Date date = new Date();
    public Date selectedDate = new Date();
    /** The key (yyyy-MM-dd) of today. */
    public String savedKey;
    public Miui9Calendar calendar;
    public TextView infoText;
    public TextView bottomView;
    public DateClickListener dateClickListener;

    public static String getKeySource(LiveCalendarActivity activity, Date key) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(key);
    }

    public static Date getCurrentKey(LiveCalendarActivity activity) {
        return activity.date;
    }

    public static View getBottomView(LiveCalendarActivity activity) {
        return activity.bottomView;
    }

    /** The day's lunar date, gan-zhi and almanac, as the info line shows it. */
    public static String createDateInfo(LiveCalendarActivity activity, Date date) {
        CalendarBean bean = CalendarViewModel.createBean(new LocalDate(date));
        // A null activity, as the weather tab's calendar page passes, hands the view model a null
        // application.
        CalendarDetailViewModel almanac = new CalendarDetailViewModel(activity == null ? null : activity.getApplication());
        // Produces four lines: the date and weekday; the lunar month and day, year, and month and
        // day gan-zhi; the suits line; and the avoids line.
        return getKeySource(activity, date) + " " + bean.getDayWeek() + "\n"
                + bean.getLunarMonth() + bean.getLunarDay() + " " + bean.getLunarYear() + " "
                + bean.getMonthInGanZhi() + " " + bean.getDayInGanZhi() + "\n"
                + almanac.getYi(date) + "\n" + almanac.getJi(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the app's factory and is scoped to this activity, so it lives
        // through configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelFactory.fileList(getApplication())).get(CalendarViewModel.class);
        // Today's key is computed once, so it stays on the creation day if the screen is left open
        // past midnight.
        savedKey = getKeySource(this, new Date());

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        calendar = new Miui9Calendar(this);
        calendar.setCalendarPainter(new CustomCalendarPainter(this));
        // 300dp converted to pixels; at density 3.0 this is 900 px tall.
        int height = (int) (300 * getResources().getDisplayMetrics().density);
        page.addView(calendar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        infoText = new TextView(this);
        page.addView(infoText);
        bottomView = new TextView(this);
        // LocalDate.toString gives today in ISO yyyy-MM-dd form. The bar starts hidden, and a tap
        // jumps the calendar to today.
        bottomView.setText(LocalDate.now().toString());
        bottomView.setVisibility(View.GONE);
        bottomView.setOnClickListener(v -> calendar.toToday());
        page.addView(bottomView);
        setContentView(page);

        calendar.setOnCalendarChangedListener(new CalendarDateChangeListener(this));
        viewModel.getCalendarBeanLiveData().observe(this, bean -> showDate(createDateInfo(this,
                new LocalDate(bean.getYear(), bean.getMonth(), bean.getDay()).toDate())));
        dateClickListener = new CalendarDateListener(this);
        calendar.getMonthCalendar().setOnClickListener(
                v -> dateClickListener.onDateClick(calendar.getMonthCalendar().getSelectedDate().toDate(), v));
        // Draws the info line once for the current moment before any listener or live data fires.
        showDate(createDateInfo(this, selectedDate));
    }

    public void showDate(String info) {
        infoText.setText(info);
    }
}
