/*
 * Starts the app from a launcher intent and follows the screens it opens. The first test checks
 * that the splash finishes and hands off to the main screen. The second sets a location, grants
 * the permission, serves the tab list and weather page, and starts with no kept city. It checks
 * that the app ends on the main screen showing the located district and its temperature, and that
 * this district is stored as the first kept city. The location is cleared after every test.
 */
package com.quavafen.template.module.launch;

import android.app.Activity;
import android.content.Intent;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.WeatherScreensTestSupport;
import com.obraren.weather.location.LocationHandlersTest;
import com.quavafen.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Rule
    public ServedData data = new ServedData();

    @After
    public void clear() {
        // Clears the location that the second test sets so it cannot affect other tests.
        LocationHandlersTest.clearLocation();
    }

    @Test
    public void launcherStartsSplashAndHandsOnToMainScreen() {
        AppRunner runner = new AppRunner();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(AppRunner.app(), LaunchActivity.class);
        Activity last = runner.start(launcher, 1);

        // runner.screens records the activities started in order, so index 0 is the splash, which
        // must already be finishing.
        assertEquals(LaunchActivity.class, runner.screens.get(0).getClass());
        assertTrue(runner.screens.get(0).isFinishing());
        assertEquals(MainActivity.class, last.getClass());
    }

    @Test
    public void withLocationOnANewUsersStartEndsWithTheLocatedCityOnTheWeatherTab() throws Exception {
        // No cities are passed, so the kept list starts empty and the located city can become the
        // first one.
        WeatherScreensTestSupport.keepCities();
        LocationHandlersTest.setLocation();
        // the app names the location permission by a hidden string ("")
        shadowOf(AppRunner.app()).grantPermissions("");
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":[{\"id\":441,\"title\":\"Weather\"}]}");
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        Activity last = new AppRunner().start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(AppRunner.app(), LaunchActivity.class), 1);

        assertEquals(MainActivity.class, last.getClass());
        // Waits until both texts appear. The two asserts below then name which one was missing if
        // a check fails.
        await(() -> AppRunner.texts(last).contains("武昌区") && AppRunner.texts(last).contains("23°"));
        assertTrue(AppRunner.texts(last).contains("武昌区"));
        assertTrue(AppRunner.texts(last).contains("23°"));
        // The first stored city's code must be the located district's, which shows the start saved
        // the located city.
        assertEquals("420106", unnamed.CityRepository.open(AppRunner.app()).firstCity().getCityCode());
    }
}
