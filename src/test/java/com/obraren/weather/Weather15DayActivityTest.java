/*
 * Covers the 15-day forecast screens, reached through their routes with Beijing seeded as the
 * current city. The list test finds the fragment by its class-name tag, waits for the three served
 * days, and checks a date, a description and a temperature range. The failure test serves nothing
 * and waits for the error text. The style 1 test checks that picking a day moves the selection and
 * that the back arrow finishes the activity.
 */
package com.obraren.weather;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.fragment.Weather15DayFragment;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 15-day forecast of the current city, through /weather/Weather15DayActivity and its style 1. */
@RunWith(RobolectricTestRunner.class)
public class Weather15DayActivityTest {
    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        WeatherScreensTestSupport.keepCities("101010100", "北京");
    }

    @Test
    public void listsTheDaysWithWeatherAndTemperatures() throws Exception {
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        Weather15DayActivity activity = (Weather15DayActivity) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/Weather15DayActivity");
        // The fragment is found by the tag equal to its class name, so the screen must add it
        // under that tag or the cast target is null.
        Weather15DayFragment fragment = (Weather15DayFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(Weather15DayFragment.class.getName());
        // The served page holds three forecast days, so a size of 3 means the data has arrived.
        await(() -> fragment.days.size() == 3);
        AppRunner.idle(300);

        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.contains("2026-12-16"));
        assertTrue(texts.toString(), texts.contains("多云"));
        // 12°/20° is the min and max of the 2026-12-16 entry, written as min°/max°.
        assertTrue(texts.toString(), texts.contains("12°/20°"));
        assertEquals(3, fragment.adapter.getItemCount());
    }

    @Test
    public void failedLoadShowsTheErrorInsteadOfDays() throws Exception {
        Weather15DayActivity activity = (Weather15DayActivity) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/Weather15DayActivity");
        // No answer is served, so the load fails and the test waits until the error text is
        // visible among the screen's texts.
        await(() -> AppRunner.texts(activity).contains("天气数据加载失败"));

        assertTrue(AppRunner.texts(activity).contains("天气数据加载失败"));
    }

    @Test
    public void style1MarksThePickedDayAndItsBackArrowClosesTheScreen() throws Exception {
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        Weather15DayActivityStyle1 activity = (Weather15DayActivityStyle1) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/Weather15DayActivityStyle1");
        Weather15DayFragmentStyle1 page = (Weather15DayFragmentStyle1) activity.getSupportFragmentManager()
                .findFragmentByTag(Weather15DayFragmentStyle1.class.getName());
        // The item and its adapter may not exist yet, so each link is null-checked before the
        // count is read.
        await(() -> page.item != null && page.item.dayWeatherAdapter != null && page.item.dayWeatherAdapter.getItemCount() == 3);
        AppRunner.idle(300);
        Weather15DayFragmentStyle1Item1 item = page.item;
        // At the start, the first served date, 2026-12-15, is the selected day.
        assertEquals("2026-12-15", item.selectedDate.getValue());

        RecyclerView list = item.rootView.findViewById(R.id.day15_recycler);
        // Clicking the second row moves selectedDate to 2026-12-16, and only that row's view is
        // marked selected.
        list.getChildAt(1).performClick();
        AppRunner.idle(100);
        assertEquals("2026-12-16", item.selectedDate.getValue());
        assertTrue(list.getChildAt(1).isSelected());
        assertFalse(list.getChildAt(0).isSelected());

        // The back arrow is looked up in the page's root view, not in the item's view.
        View back = ((ViewGroup) page.rootView).findViewById(R.id.day15_back);
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
