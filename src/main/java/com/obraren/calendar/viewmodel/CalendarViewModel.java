/*
 * createBean turns a joda LocalDate into a CalendarBean and needs no instance.
 * setCalendarBeanLiveData posts that bean to the LiveData that observers read.
 */
package com.obraren.calendar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.obraren.weather.model.bean.CalendarBean;

import org.joda.time.LocalDate;

/** The calendar's chosen day: its solar and lunar data (6tail lunar library), posted to the header's observer. */
public class CalendarViewModel extends AndroidViewModel {
    private final MutableLiveData<CalendarBean> calendarBeanLiveData = new MutableLiveData<>();

    public CalendarViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CalendarBean> getCalendarBeanLiveData() {
        return calendarBeanLiveData;
    }

    /** Works out the day's data and hands it to the observers. */
    public void setCalendarBeanLiveData(LocalDate date) {
        // setValue delivers to active observers at once and must be called on the main thread.
        calendarBeanLiveData.setValue(createBean(date));
    }

    public static CalendarBean createBean(LocalDate date) {
        // Both joda and the lunar library count months from 1, so the fields pass straight
        // through.
        Solar solar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        CalendarBean bean = new CalendarBean();
        bean.setYear(date.getYear());
        bean.setMonth(date.getMonthOfYear());
        bean.setDay(date.getDayOfMonth());
        // This is the ISO week number, whose week-year can differ from the date's year near 1
        // January.
        bean.setWeekOfYear(date.getWeekOfWeekyear());
        bean.setDayWeek(solar.getWeekInChinese());
        // The year's stem-branch name followed by its zodiac animal, joined with no space.
        bean.setLunarYear(lunar.getYearInGanZhi() + lunar.getYearShengXiao());
        bean.setLunarMonth(lunar.getMonthInChinese() + "\u6708");
        bean.setLunarDay(lunar.getDayInChinese());
        bean.setMonthInGanZhi(lunar.getMonthInGanZhi());
        bean.setDayInGanZhi(lunar.getDayInGanZhi());
        return bean;
    }
}
