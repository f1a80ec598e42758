// Stand-in for blankj utilcode: today checks, Chinese week-day names and the formatted current time.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** True when the millisecond time falls on today's local date. */
    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        today.add(Calendar.DAY_OF_MONTH, 1);
        return millis >= start && millis < today.getTimeInMillis();
    }

    public static boolean isToday(Date date) {
        return isToday(date.getTime());
    }

    /** 星期一 .. 星期日 */
    public static String getChineseWeek(Date date) {
        return new SimpleDateFormat("E", Locale.CHINA).format(date);
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
