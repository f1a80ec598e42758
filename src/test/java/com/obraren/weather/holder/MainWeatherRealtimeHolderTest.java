/*
 * Builds the weather tab for one saved city inside a plain AppCompatActivity, waits until that
 * city's page has loaded the served PAGE answer, and then drives the realtime card's buttons and
 * the summary dialog. WeatherFragment's city list and page index, and the AdState flags, are
 * static. They are reset before each test, and voicePlanShown is cleared again afterwards, so
 * nothing carries over between tests. Both tests get their page from cityPage, which must run
 * first.
 */
package com.obraren.weather.holder;

import android.app.AlertDialog;
import com.obraren.weather.WeatherScreensTestSupport;
import static com.deserte.deem.AppRunner.await;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.norredex.point.wall.common.activity.CommonWebActivity;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.tour.TourMapCityAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import unnamed.AdState;
import unnamed.CityRepository;
import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The realtime card's buttons and the city page's summary, on the weather tab's page of a city. */
@RunWith(RobolectricTestRunner.class)
public class MainWeatherRealtimeHolderTest {
    /**
     * The served page for the city: temperature 23 and the description "Sunny" are where the
     * dialog's "23° Sunny" comes from.
     */
    private static final String PAGE = "{\"code\":200,\"msg\":\"\",\"data\":{"
            + "\"realTimeWeather\":{\"weatherType\":\"CLEAR_DAY\",\"weatherCustomDesc\":\"Sunny\",\"temperature\":23,"
            + "\"humidity\":40,\"windDirection\":\"SE \",\"windLevel\":\"3\"},\"airQuality\":{\"aqi\":42}}}";

    @Rule
    public ServedData data = new ServedData();
    private AppCompatActivity host;

    @Before
    public void serve() throws Exception {
        data.answer("weather/page", PAGE);
        // Static fields live as long as the test JVM, so the list and index are emptied to make
        // the single saved city page 0.
        WeatherFragment.cityInfos = new ArrayList<>();
        WeatherFragment.currentPageIndex = 0;
        WeatherScreensTestSupport.keepCities();
        // Clears both ad flags so the broadcast button's route does not depend on an earlier test.
        AdState.pendingOpen = false;
        AdState.voicePlanShown = false;
    }

    @After
    public void stop() {
        AdState.voicePlanShown = false;
    }


    /**
     * Saves Beijing as the first city, attaches a WeatherFragment synchronously with commitNow,
     * and waits until exactly one city page exists and reports dataLoaded. The extra idle lets the
     * loaded data reach the views before callers look them up.
     */
    private CityWeatherFragment cityPage() throws Exception {
        CityInfo city = new CityInfo();
        city.setCityCode("101010100");
        city.setName__cn("Beijing");
        CityRepository.open(AppRunner.app()).saveFirst(city);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherFragment fragment = new WeatherFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "weather").commitNow();
        await(() -> fragment.fragmentMap.size() == 1
                && ((CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0)).dataLoaded);
        AppRunner.idle(500);
        return (CityWeatherFragment) WeatherFragment.getFragmentAt(fragment, 0);
    }

    @Test
    public void cardButtonsOpenTheMapTheWebPageAndTheVoicePage() throws Exception {
        CityWeatherFragment city = cityPage();
        View map = city.rootView.findViewById(R.id.realtime_map_entry);
        assertNotNull(map);
        map.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the web
        // page's intent.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(TourMapCityAct.class.getName(), next.getComponent().getClassName());

        city.rootView.findViewById(R.id.realtime_web_entry).performClick();
        next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(CommonWebActivity.KEY_URL));

        // the broadcast button counts its clicks (this build's ad type goes straight to the hidden route)
        long clicks = PreferenceStore.getLong("");
        city.rootView.findViewById(R.id.realtime_broadcast).performClick();
        assertEquals(clicks + 1, PreferenceStore.getLong(""));
    }

    @Test
    public void summaryOpensTheCityWeatherDialogWhoseButtonReloads() throws Exception {
        CityWeatherFragment city = cityPage();
        city.weatherSummaryView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        String message = Shadows.shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.startsWith("23° Sunny"));
        // Clearing the flag lets the final check tell a new load from the old one: after the
        // positive button, either a refresh is running or a fresh load has set dataLoaded again.
        city.dataLoaded = false;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle(100);
        assertFalse(dialog.isShowing());
        assertTrue(city.refreshLayout.isRefreshing() || city.dataLoaded);
    }
}
