// Stand-in for NCalendar: the lunar data of a day, worked out with the 6tail lunar library.
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.List;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        Solar solar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        com.nlf.calendar.Lunar source = solar.getLunar();
        Lunar lunar = new Lunar();
        lunar.lunarYear = source.getYear();
        lunar.lunarMonth = Math.abs(source.getMonth());
        lunar.isLeap = source.getMonth() < 0;
        lunar.lunarDay = source.getDay();
        lunar.lunarYearStr = source.getYearInChinese();
        lunar.lunarMonthStr = source.getMonthInChinese();
        lunar.lunarDayStr = source.getDayInChinese();
        lunar.animals = source.getYearShengXiao();

        CalendarDate date = new CalendarDate();
        date.localDate = localDate;
        date.lunar = lunar;
        date.solarHoliday = first(solar.getFestivals());
        date.lunarHoliday = first(source.getFestivals());
        date.solarTerm = source.getJieQi();
        return date;
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? "" : list.get(0);
    }
}
