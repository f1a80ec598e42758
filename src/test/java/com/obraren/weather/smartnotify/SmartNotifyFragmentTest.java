/*
 * Checks the smart-notification screen under Robolectric. A rule serves the weather-page JSON and
 * the setup keeps one city. The test hosts the fragment in a bare activity, waits for the
 * fragment's forecast map to fill, and then reads the first list row's texts and visibilities. It
 * then selects the second tab, which switches that same row to the next forecast day, and reads
 * the row again to check that the reminders are gone and the nice-day line is shown.
 */
package com.obraren.weather.smartnotify;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.google.android.material.tabs.TabLayout;
import com.obraren.weather.R;
import com.obraren.weather.WeatherScreensTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Smart notifications, hosted in an activity as a screen test would (nothing in the first commit opens it):
 * one kept city, its 15-day forecast served, the row shows the chosen day's weather and reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartNotifyFragmentTest {
    /** Yesterday 12°..22°; today light rain, 8°..16°, AQI 130; tomorrow clear, 9°..17°, AQI 40. */
    private static final String PAGE = "{\"code\":200,\"msg\":\"\",\"data\":{"
            + "\"forecast15DayWeathers\":{\"forecast15DayWeathers\":["
            + "{\"date\":\"2026-12-15\",\"dayWeatherType\":\"CLOUDY\",\"dayWeatherCustomDesc\":\"多云\",\"temperature\":{\"min\":12,\"max\":22},\"aqi\":{\"avgValue\":60}},"
            + "{\"date\":\"2026-12-16\",\"dayWeatherType\":\"LIGHT_RAIN\",\"dayWeatherCustomDesc\":\"小雨\",\"temperature\":{\"min\":8,\"max\":16},\"aqi\":{\"avgValue\":130}},"
            + "{\"date\":\"2026-12-17\",\"dayWeatherType\":\"CLEAR_DAY\",\"dayWeatherCustomDesc\":\"晴\",\"temperature\":{\"min\":9,\"max\":17},\"aqi\":{\"avgValue\":40}}]}}}";

    /**
     * JUnit only applies rule fields that are public. serve() uses this rule to register the page
     * body before any screen loads.
     */
    @Rule
    public ServedData data = new ServedData();

    /**
     * Runs before every test. The answer and the kept city are therefore in place before the test
     * attaches the fragment and the fragment starts loading.
     */
    @Before
    public void serve() throws Exception {
        data.answer("weather/page", PAGE);
        // The code given here is the key the test later waits for in the fragment's forecasts map.
        // The name is the one the row's city label must show.
        WeatherScreensTestSupport.keepCities("101010100", "北京");
    }

    /**
     * If the id names a view that is not a TextView, the cast throws ClassCastException. If the
     * row has no such view, findViewById yields null and the call fails. Either way the test fails
     * rather than reading wrong text.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both return false.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void rowShowsTheChosenDaysWeatherAndReminders() throws Exception {
        // setup() drives the activity through create, start and resume, so the fragment added next
        // joins a resumed host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SmartNotifyFragment fragment = new SmartNotifyFragment();
        // commitNow applies the transaction synchronously, so the fragment's rootView exists when
        // this call returns. android.R.id.content is the activity's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Blocks until the forecast for the kept city code has arrived in the map. Reading the
        // list earlier would find no rows.
        AppRunner.await(() -> fragment.forecasts.containsKey("101010100"));
        // Lets the main looper run so the list can bind its row after the data lands.
        AppRunner.idle(100);

        RecyclerView list = fragment.rootView.findViewById(R.id.smart_notify_list);
        // One kept city gives exactly one row.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("北京", text(row, R.id.tv_city_name));
        assertEquals("小雨", text(row, R.id.tv_weather_description));
        assertEquals("轻度污染", text(row, R.id.tv_air_quality));
        assertEquals("北京空气轻度污染（AQI 130），外出请做好防护", text(row, R.id.tv_quality_notify_air));
        assertEquals("北京小雨，出门记得带伞", text(row, R.id.tv_quality_notify_rain));
        // The 6 equals 22 − 16, the fall in the daily high from the first served day to the
        // second. The lows differ by 12 − 8 = 4, which does not match the expected text.
        assertEquals("北京降温6°C，注意添衣保暖", text(row, R.id.tv_quality_notify_temperature));
        assertEquals(true, shown(row, R.id.tv_quality_notify_rain));
        // On a day with reminders, the nice-day line stays hidden.
        assertEquals(false, shown(row, R.id.smsn_tv_nice_day));

        // tomorrow: clear, good air, 1° warmer: no reminder, a nice day
        TabLayout tabs = fragment.rootView.findViewById(R.id.smart_notify_tabs);
        // Tab index 1 is the day after the default one. The row is fetched again below because the
        // list rebinds after the selection.
        tabs.getTabAt(1).select();
        AppRunner.idle(100);
        row = list.getChildAt(0);
        assertEquals("晴", text(row, R.id.tv_weather_description));
        assertEquals("优", text(row, R.id.tv_air_quality));
        assertEquals(true, shown(row, R.id.smsn_tv_nice_day));
        // Here the high is 17 against 16 the day before, a rise of 1, and AQI is 40. The row is
        // expected to show no temperature, air or rain reminder.
        assertEquals("明天天气不错，没有需要提醒的", text(row, R.id.smsn_tv_nice_day));
        assertEquals(false, shown(row, R.id.tv_quality_notify_air));
        assertEquals(false, shown(row, R.id.tv_quality_notify_rain));
        assertEquals(false, shown(row, R.id.tv_quality_notify_temperature));
    }
}
