package com.obraren.calendar.viewmodel;

import com.nlf.calendar.Solar;
import com.obraren.calendar.HolidayActivity;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;

/** The coming festivals, solar and lunar (6tail lunar library), each with the days left until it, nearest first. */
public class HolidayViewModel {
    /** How far ahead festivals are looked for. */
    public static final int DAYS_AHEAD = 366;

    public ArrayList<HolidayActivity.HolidayItem> getHolidays() {
        return getHolidays(LocalDate.now());
    }

    public ArrayList<HolidayActivity.HolidayItem> getHolidays(LocalDate today) {
        ArrayList<HolidayActivity.HolidayItem> items = new ArrayList<>();
        for (int i = 0; i < DAYS_AHEAD; i++) {
            LocalDate day = today.plusDays(i);
            Solar solar = Solar.fromYmd(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth());
            ArrayList<String> names = new ArrayList<>(solar.getLunar().getFestivals());
            names.addAll(solar.getFestivals());
            for (String name : names) {
                items.add(new HolidayActivity.HolidayItem(name, solar.toYmd(), Days.daysBetween(today, day).getDays()));
            }
        }
        return items;
    }
}
