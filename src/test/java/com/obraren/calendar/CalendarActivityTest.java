/*
 * Opens the light calendar routes through ARouter, finds the CalendarFragmentQingRi each activity
 * hosts, and checks what it shows. One test hands a day to PickerDefaults, the object the picker's
 * confirm calls, then idles the main looper so the posted day reaches the header and the day
 * cards. The other test checks the title bar and today's lunar label on the second route.
 * QingRiDayCardTest in this package calls openRoute too, which is why it is package-visible.
 */
package com.obraren.calendar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;
import com.nlf.calendar.Lunar;
import com.obraren.weather.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.PickerDefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The light calendar (route /calendar/CalendarActivity): its day cards follow the day the picker confirms. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * This works only because the activity is started from the app context, where Robolectric
     * queues the intent for getNextStartedActivity.
     */
    static Activity openRoute(String path) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(AppRunner.app()).getNextStartedActivity();
        return new AppRunner().launch(intent);
    }

    @Test
    public void confirmedDayShowsInHeaderAndCards() {
        Activity activity = openRoute("/calendar/CalendarActivity");
        assertEquals(CalendarActivity.class, activity.getClass());
        // The fragment is looked up by the tag the activity adds it under, so a change to that tag
        // breaks the cast lookup.
        CalendarFragmentQingRi fragment = (CalendarFragmentQingRi) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("");
        RecyclerView list = fragment.getBinding().recyclerView;
        // Six cards are in the list before any day is chosen.
        assertEquals(6, list.getAdapter().getItemCount());

        // the picker's confirm hands the day to PickerDefaults, which posts it for the header and the cards
        PickerDefaults.INSTANCE.onTimeSelect(new LocalDate(2024, 2, 10).toDate(), null);
        // Without this idle the posted day has not yet reached the header or the cards, and the
        // assertions below would read stale text.
        AppRunner.idle(100);

        TextView header = fragment.getBinding().clHeader.findViewById(R.id.tv_header_date);
        assertEquals("2024-02-10", header.getText().toString());
        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.contains("\u6b63\u6708\u521d\u4e00")); // 正月初一
        // Lunar 2024-1-1 is the solar day 2024-02-10 chosen above, so the card must show the
        // library's list of suitable activities joined by single spaces.
        assertTrue(texts.contains(String.join(" ", Lunar.fromYmd(2024, 1, 1).getDayYi())));
    }

    @Test
    public void qingRiScreenShowsTitleBarAndTodayCard() {
        // This second route hosts the same fragment type, but with its title bar shown.
        Activity activity = openRoute("/calendar/CalendarQingRiActivity");
        CalendarFragmentQingRi fragment = (CalendarFragmentQingRi) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("");
        assertEquals(View.VISIBLE, fragment.getBinding().commonTitleBar.getVisibility());
        Lunar today = com.nlf.calendar.Solar.fromCalendar(java.util.Calendar.getInstance()).getLunar(); // the device's today, not GMT+8's
        assertTrue(AppRunner.texts(activity).contains(today.getMonthInChinese() + "\u6708" + today.getDayInChinese()));
    }
}
