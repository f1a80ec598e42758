/*
 * Launches each remaining screen of the calendar route group and checks its content against the
 * lunar library and HolidayViewModel. Most screens come through ARouter and Robolectric's recorded
 * intents, while the detail screen gets an explicit intent carrying a Date. The solar-terms
 * fragment is attached to a bare host twice, first with ServedData answering and then after the
 * server is stopped. Asynchronous results are polled in bounded loops rather than asserted once.
 */
package com.obraren.calendar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.nlf.calendar.Lunar;
import com.obraren.calendar.viewmodel.HolidayViewModel;
import com.obraren.weather.R;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other calendar screens that the calendar route group names. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRoutesTest {
    @Rule
    public ServedData data = new ServedData();

    @Test
    public void detailShowsTheDayTheCalendarTabSends() {
        // the calendar tab's almanac row sends the chosen day as a serializable extra
        Intent intent = new Intent(AppRunner.app(), CalendarDetailActivity.class)
                .putExtra("mDate", new LocalDate(2025, 10, 6).toDate());
        Activity activity = new AppRunner().launch(intent);
        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.contains("\u516b\u6708\u5341\u4e94")); // 八月十五, mid-autumn
        assertTrue(texts.contains(String.join(" ", Lunar.fromYmd(2025, 8, 15).getDayYi())));

        // the hour-luck list: twelve two-hour periods, the first one 子 with its luck from the library
        CalendarDetailActivity detail = (CalendarDetailActivity) activity;
        // There are twelve items, one for each two-hour period of the day.
        assertEquals(12, detail.timeLuckAdapter.getItemCount());
        String luck = Lunar.fromYmd(2025, 8, 15).getTimes().get(0).getTianShenLuck();
        // indexOfSubList requires the luck text to come right after the period name in the
        // screen's text order, so the first row must pair 子 with the library's luck for it.
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, java.util.Arrays.asList("\u5b50", luck)) >= 0);
    }

    @Test
    public void liveCalendarTapShowsDayAndBackToToday() {
        ARouter.getInstance().build("/calendar/LiveCalendarActivity").navigation();
        LiveCalendarActivity activity = (LiveCalendarActivity) new AppRunner()
                .launch(shadowOf(AppRunner.app()).getNextStartedActivity());
        // The back-to-today bar stays hidden while the shown day is today.
        assertEquals(View.GONE, activity.bottomView.getVisibility());

        activity.calendar.jumpDate(2024, 2, 10);
        // Clicking the month view after the jump reports the jumped day, so infoText starts with
        // its ISO date and contains its lunar label.
        activity.calendar.getMonthCalendar().performClick();
        assertTrue(activity.infoText.getText().toString().startsWith("2024-02-10"));
        assertTrue(activity.infoText.getText().toString().contains("\u6b63\u6708\u521d\u4e00"));
        assertEquals(View.VISIBLE, activity.bottomView.getVisibility());

        // A click on the bar returns to the device's today and hides the bar again.
        activity.bottomView.performClick();
        assertEquals(View.GONE, activity.bottomView.getVisibility());
        assertTrue(activity.infoText.getText().toString().startsWith(LocalDate.now().toString()));
    }

    @Test
    public void holidayListCountsDownFromToday() {
        ARouter.getInstance().build("/calendar/HolidayActivity").navigation();
        Activity activity = new AppRunner().launch(shadowOf(AppRunner.app()).getNextStartedActivity());
        // The list is recomputed from a fixed start day so the counts do not depend on the run
        // date, and the screen itself only has to show ten or more texts.
        List<HolidayActivity.HolidayItem> items = new HolidayViewModel().getHolidays(new LocalDate(2025, 1, 1));
        assertEquals("2025-01-01", items.get(0).getDate());
        // fileList is 0 for the start day itself and 28 for 2025-01-29, the gap in days from
        // 2025-01-01.
        assertEquals(0, items.get(0).fileList());
        HolidayActivity.HolidayItem springFestival = null;
        for (HolidayActivity.HolidayItem item : items) {
            if (item.getDate().equals("2025-01-29")) springFestival = item;
        }
        assertEquals(28, springFestival.fileList());
        assertTrue(AppRunner.texts(activity).size() >= 10);
    }

    @Test
    public void solarTermsListShowsServerTermsOrNoData() throws Exception {
        data.answer("calendar/solarTerms", "{\"code\":200,\"msg\":\"\",\"data\":[{\"desc\":\"Winter solstice\","
                + "\"dayStr\":\"2026-12-21\",\"daysRemaining\":5}]}");
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            SolarTermsFragment fragment = new SolarTermsFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // The served answer reaches the adapter asynchronously, so each try idles the looper
            // and sleeps briefly. After at most 100 tries the assertion runs anyway.
            for (int i = 0; i < 100 && fragment.adapter.getItemCount() == 0; i++) {
                AppRunner.idle(100);
                Thread.sleep(30);
            }
            assertEquals("Winter solstice", fragment.adapter.getData().get(0).getDesc());
            LinearLayout noData = fragment.rootView.findViewById(R.id.ll_NoData);
            assertEquals(View.GONE, noData.getVisibility());
        } finally {
            // The server is stopped in finally, so even after a failure it is down before the
            // second fragment asks for data.
            data.stop();
        }
        // no server data: the no-data view shows
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SolarTermsFragment empty = new SolarTermsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commitNow();
        LinearLayout noData = empty.rootView.findViewById(R.id.ll_NoData);
        // With the server stopped the request gets no answer, and the no-data view appears only
        // once that outcome reaches the main thread.
        for (int i = 0; i < 100 && noData.getVisibility() != View.VISIBLE; i++) {
            AppRunner.idle(100);
            Thread.sleep(30);
        }
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void oftenWeatherPanelCloses() {
        CalendarFragmentOftenWeather fragment = (CalendarFragmentOftenWeather) ARouter.getInstance()
                .build("/calendar/CalendarFragmentOftenWeather").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.dialogLayout.getVisibility());
        // The panel layout's second child is its close control, and clicking it hides the layout.
        fragment.dialogLayout.getChildAt(1).performClick();
        assertEquals(View.GONE, fragment.dialogLayout.getVisibility());
        // currentState holds the panel's visibility as a View constant, so it must read GONE too.
        assertEquals(View.GONE, fragment.currentState);
    }
}
