package com.obraren.calendar;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.deserte.deem.AppRunner;
import com.obraren.weather.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PickerDefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The light calendar's day card (QingRiCalendarCardHolder with CalendarDayObserver) for the day the picker confirms. */
@RunWith(RobolectricTestRunner.class)
public class QingRiDayCardTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dayCardShowsTheChosenDay() {
        Activity activity = CalendarActivityTest.openRoute("/calendar/CalendarActivity");
        PickerDefaults.INSTANCE.onTimeSelect(new LocalDate(2024, 2, 10).toDate(), null);
        AppRunner.idle(100);

        // month and day with the observer's plain "" between them, the week and year, the lunar date
        assertEquals("210", text(activity, R.id.tv_month_day));
        assertEquals("\u5468\u516d 2024", text(activity, R.id.tv_week_year)); // 周六
        assertEquals("\u6b63\u6708\u521d\u4e00", text(activity, R.id.tv_lunar_date)); // 正月初一
        // the star-sign list is a hidden string: it parses to null, the observer stops there (the bus logs it),
        // so the almanac lines stay empty and the screen goes on
        assertEquals("", text(activity, R.id.tv_yi));
        assertEquals("", text(activity, R.id.tv_chongsha));
        assertFalse(activity.isFinishing());
        CalendarFragmentQingRi fragment = (CalendarFragmentQingRi) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("");
        assertEquals("2024-02-10", ((TextView) fragment.getBinding().clHeader.findViewById(R.id.tv_header_date))
                .getText().toString());
    }
}
