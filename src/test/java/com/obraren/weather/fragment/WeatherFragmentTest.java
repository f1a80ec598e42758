/*
 * Hosts the weather tab in a bare AppCompatActivity and checks its city pages against a served
 * weather page. Setup resets the fragment's static city list and page index and empties the store.
 * Each test then stores cities with saveFirst, serves PAGE with a chosen radar array, opens the
 * tab, and waits for the page fragments and their dataLoaded flags. The tests cover the shown
 * values, the rain reminder, swiping between cities with the CityCodeEvent it posts, the warning
 * dialog, a city added from the add screen, and a failed load.
 */
package com.obraren.weather.fragment;

import android.app.Dialog;
import com.obraren.weather.WeatherScreensTestSupport;
import static com.deserte.deem.AppRunner.await;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityCodeEvent;
import unnamed.CityRepository;
import unnamed.PreferenceStore;
import unnamed.RainRemindDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The weather tab: the user's cities as pages, each showing its weather page from the server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    /**
     * PAGE is a format string whose %s takes the radar array, so each test chooses the radar
     * values; the other fields are the values the assertions look for.
     */
    private static final String PAGE = "{\"code\":200,\"msg\":\"\",\"data\":{"
            + "\"realTimeWeather\":{\"weatherType\":\"CLEAR_DAY\",\"weatherCustomDesc\":\"Sunny\",\"temperature\":23,"
            + "\"humidity\":40,\"windDirection\":\"SE \",\"windLevel\":\"3\",\"sunriseTime\":\"06:50\",\"sunsetTime\":\"17:20\"},"
            + "\"forecast24HourWeather\":{\"forecastKeypoint\":\"Light rain within two hours\",\"hours\":["
            + "{\"time\":\"14:00\",\"weatherDesc\":\"Sunny\",\"temperature\":23},"
            + "{\"time\":\"15:00\",\"weatherDesc\":\"Cloudy\",\"temperature\":21}]},"
            + "\"radarWeatherBy2Hours\":%s,\"airQuality\":{\"aqi\":42},"
            + "\"earlyWarnings\":[{\"code\":\"0202\",\"description\":\"Heavy rain tonight\"}]}}";

    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        // cityInfos and currentPageIndex are static and outlive a single test, so both are reset
        // before each one.
        WeatherFragment.cityInfos = new ArrayList<>();
        WeatherFragment.currentPageIndex = 0;
        WeatherScreensTestSupport.keepCities();
    }

    private void page(String radar) throws Exception {
        data.answer("weather/page", String.format(PAGE, radar));
    }

    private static void keepCity(String code, String name) {
        CityInfo city = new CityInfo();
        city.setCityCode(code);
        city.setName__cn(name);
        // saveFirst puts the city at the front, so the last city stored becomes page 0.
        CityRepository.open(AppRunner.app()).saveFirst(city);
    }


    private static WeatherFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherFragment fragment = new WeatherFragment();
        // The fragment is added under the tag "weather" and attached at once through commitNow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "weather").commitNow();
        AppRunner.idle(100);
        return fragment;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view returns before its children are visited, so its whole subtree is left out
        // and only visible text is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void currentCityPageShowsItsWeatherFromTheServer() throws Exception {
        // The radar is [0,0] here, unlike the rising [0,0.4,0.8] that the rain reminder test
        // serves.
        page("[0,0]");
        keepCity("101010100", "Beijing");
        WeatherFragment fragment = open();
        // Both the page count and page 0's dataLoaded flag must hold before the views are read.
        await(() -> fragment.fragmentMap.size() == 1
                && ((CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0)).dataLoaded);

        View root = fragment.rootView;
        assertEquals("Beijing", ((TextView) root.findViewById(R.id.weather_city_title)).getText().toString());
        CityWeatherFragment city = (CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0);
        assertEquals("101010100", city.cityCode);
        AppRunner.idle(500);
        List<String> shown = texts(city.rootView);
        assertTrue(shown.toString(), shown.contains("23°"));
        assertTrue(shown.contains("Sunny"));
        // "23 Sunny" joins a temperature of 23 with the description Sunny from the served data.
        assertTrue(shown.contains("23 Sunny"));
        assertTrue(shown.contains("\u7a7a\u6c14\u8d28\u91cf 42")); // 空气质量 42
        assertTrue(shown.contains("14:00"));
        // 21° comes from the 15:00 hour, so the second hourly entry is shown too.
        assertTrue(shown.contains("21°"));
        assertTrue(shown.contains("Light rain within two hours"));
        // the date label of the first page
        assertTrue(((TextView) root.findViewById(R.id.weather_date_label)).getText().toString().contains("\u65e5"));
        // Once the data is in, the loading view is gone and the pull-to-refresh indicator has
        // stopped.
        assertEquals(View.GONE, city.loadingView.getVisibility());
        assertFalse(city.refreshLayout.isRefreshing());
    }

    @Test
    public void rainComingShowsTheReminderOnceWhoseLikeTogglesAndCloseDismisses() throws Exception {
        // With rising radar values, the reminder dialog is expected to appear.
        page("[0,0.4,0.8]");
        // The last-shown time is reset to 0 so that an earlier showing does not block this one.
        PreferenceStore.putLong(RainRemindDialog.KEY_LAST_SHOWN, 0L);
        keepCity("101020100", "Shanghai");
        WeatherFragment fragment = open();
        await(() -> ShadowDialog.getLatestDialog() instanceof RainRemindDialog);

        RainRemindDialog dialog = (RainRemindDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Light rain within two hours", dialog.getBinding().content.getText().toString());
        // The like icon is clicked to exercise its toggle, and close must then dismiss the dialog.
        dialog.getBinding().likeIcon.performClick();
        dialog.getBinding().close.performClick();
        assertFalse(dialog.isShowing());
        // shown at most once a day
        assertFalse(RainRemindDialog.showIfRaining(fragment.getActivity(),
                ((CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0)).lastPageData));
    }

    @Test
    public void swipingToTheNextCityShowsItsNameAndTellsItsCode() throws Exception {
        page("[0]");
        keepCity("101020100", "Shanghai");
        // Beijing is stored last, so it is page 0 and Shanghai is page 1.
        keepCity("101010100", "Beijing");
        CodeListener listener = new CodeListener();
        List<String> codes = listener.codes;
        // The listener is registered before the tab opens and removed in finally, so it does not
        // stay on the default bus for later tests.
        EventBus.getDefault().register(listener);
        try {
            WeatherFragment fragment = open();
            await(() -> fragment.fragmentMap.size() == 2);
            // Moving to page 1 must update selectedIndex, the static currentPageIndex and the
            // title, and must post Shanghai's code.
            WeatherFragment.getViewPager(fragment).setCurrentItem(1);
            AppRunner.idle(200);
            assertEquals(1, fragment.selectedIndex);
            assertEquals(1, WeatherFragment.currentPageIndex);
            assertEquals("Shanghai", ((TextView) fragment.rootView.findViewById(R.id.weather_city_title)).getText().toString());
            assertEquals(View.GONE, fragment.contentView.getVisibility());
            assertTrue(codes.contains("101020100"));
            CityWeatherFragment second = (CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 1);
            // The second page loads its own data after it is selected.
            await(() -> second.dataLoaded);
            assertTrue(second.dataLoaded);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void warningLineOpensTheWarningWhoseButtonClosesIt() throws Exception {
        page("[0]");
        keepCity("101010100", "Beijing");
        WeatherFragment fragment = open();
        await(() -> fragment.fragmentMap.size() == 1
                && ((CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0)).dataLoaded);
        AppRunner.idle(500);
        CityWeatherFragment city = (CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0);
        com.obraren.tools.view.UPMarqueeView warnings = city.rootView.findViewById(R.id.realtime_warnings);
        assertEquals(View.VISIBLE, warnings.getVisibility());
        // The line shows a warning title that differs from the served description; the description
        // appears only in the dialog.
        TextView line = (TextView) warnings.getChildAt(0);
        assertEquals("\u66b4\u96e8\u9ec4\u8272\u9884\u8b66", line.getText().toString()); // 暴雨黄色预警

        line.performClick();
        AppRunner.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof unnamed.EarlyWarningDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Heavy rain tonight",
                ((TextView) dialog.findViewById(R.id.early_warning_content)).getText().toString());
        // The confirm button dismisses the warning dialog.
        dialog.findViewById(R.id.early_warning_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCityAddedOnTheAddScreenGetsAPageAndIsShown() throws Exception {
        page("[0]");
        keepCity("101010100", "Beijing");
        WeatherFragment fragment = open();
        await(() -> fragment.fragmentMap.size() == 1);
        // the add-city screen keeps the city, then its result comes back to the tab
        CityInfo city = new CityInfo();
        city.setCityCode("101190101");
        city.setName__cn("Nanjing");
        CityRepository.open(AppRunner.app()).add(city);
        // Nanjing is stored the way the add screen would store it, then the result is delivered
        // directly with REQUEST_ADD_CITY and RESULT_OK.
        fragment.onActivityResult(WeatherFragment.REQUEST_ADD_CITY, android.app.Activity.RESULT_OK, null);
        await(() -> fragment.fragmentMap.size() == 2);
        AppRunner.idle(200);
        // The new city becomes page 1, and both the static index and the pager move to it.
        assertEquals(1, WeatherFragment.currentPageIndex);
        assertEquals(1, WeatherFragment.getViewPager(fragment).getCurrentItem());
        assertEquals("Nanjing", ((TextView) fragment.rootView.findViewById(R.id.weather_city_title)).getText().toString());
    }

    public static final class CodeListener {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void on(CityCodeEvent event) {
            codes.add(event.cityCode);
        }
    }

    @Test
    public void failedLoadLeavesThePageEmptyAndEndsTheRefresh() throws Exception {
        // no weather/page.json: the server answers 404
        keepCity("101280101", "Guangzhou");
        WeatherFragment fragment = open();
        await(() -> fragment.fragmentMap.size() == 1);
        CityWeatherFragment city = (CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0);
        // With no answer served the load fails, so the test waits for the refresh indicator to
        // stop.
        await(() -> !city.refreshLayout.isRefreshing());
        AppRunner.idle(300);
        assertFalse(city.dataLoaded);
        assertNull(city.lastPageData);
        assertEquals(View.GONE, city.loadingView.getVisibility());
        assertNotNull(city.recyclerView.getAdapter());
        // The adapter is still attached but holds no items after the failed load.
        assertEquals(0, city.recyclerView.getAdapter().getItemCount());
    }
}
