/*
 * Checks two ARouter routes of the enjoyweather group: the activity route is opened through
 * openRoute and must stay unfinished, and navigation() on the fragment route must return a
 * SummerWeatherAirQualityFragment instance.
 */
package com.obraren.weather;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The routes of the enjoyweather group: the summer air-quality screen opens, and its page is a fragment. */
@RunWith(RobolectricTestRunner.class)
public class SummerWeatherRoutesTest {
    @Test
    public void theSummerAirQualityRoutesOpenTheirScreenAndPage() {
        SummerWeatherAirQualityActivity screen = (SummerWeatherAirQualityActivity)
                WeatherScreensTestSupport.openRoute(new AppRunner(), "/enjoyweather/SummerWeatherAirQualityActivity");
        assertFalse(screen.isFinishing());

        Object page = ARouter.getInstance().build("/enjoyweather/SummerWeatherAirQualityFragment").navigation();
        // The assertion message shows what navigation returned, which could be null, if the check
        // fails.
        assertTrue(String.valueOf(page), page instanceof SummerWeatherAirQualityFragment);
    }
}
