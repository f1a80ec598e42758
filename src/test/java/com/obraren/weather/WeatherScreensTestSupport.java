package com.obraren.weather;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;
import com.obraren.database.bean.CityInfo;

import unnamed.CityLocator;
import unnamed.CityRepository;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the route-reached weather screens share: server data, the user's cities, opening a route. */
public final class WeatherScreensTestSupport {
    /** A weather page: now (clear, 23°), 3 days, AQI 75 with one pollutant and a rank. */
    public static final String PAGE = "{\"code\":200,\"msg\":\"\",\"data\":{"
            + "\"realTimeWeather\":{\"weatherType\":\"CLEAR_DAY\",\"weatherCustomDesc\":\"晴\",\"temperature\":23,"
            + "\"humidity\":40,\"windDirection\":\"东南风\",\"windLevel\":\"3级\"},"
            + "\"forecast15DayWeathers\":{\"forecast15DayWeathers\":["
            + "{\"date\":\"2026-12-15\",\"dayWeatherType\":\"CLEAR_DAY\",\"dayWeatherCustomDesc\":\"晴\",\"temperature\":{\"min\":10,\"max\":18}},"
            + "{\"date\":\"2026-12-16\",\"dayWeatherType\":\"CLOUDY\",\"dayWeatherCustomDesc\":\"多云\",\"temperature\":{\"min\":12,\"max\":20}},"
            + "{\"date\":\"2026-12-17\",\"dayWeatherType\":\"LIGHT_RAIN\",\"dayWeatherCustomDesc\":\"小雨\",\"temperature\":{\"min\":8,\"max\":14}}]},"
            + "\"airQuality\":{\"aqi\":75,\"rank\":\"全国第12名\",\"gases\":[{\"name\":\"细颗粒物\",\"symbol\":\"PM2.5\",\"value\":\"35\"}]}}}";

    private WeatherScreensTestSupport() {
    }

    /** Forgets the cities of earlier tests, then keeps these (code, name pairs; the first is the current city). */
    public static void keepCities(String... codeNamePairs) throws Exception {
        java.lang.reflect.Field instance = CityRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CityLocator.INSTANCE.setCachedCity(null);
        for (int i = codeNamePairs.length - 2; i >= 0; i -= 2) {
            CityInfo city = new CityInfo();
            city.setCityCode(codeNamePairs[i]);
            city.setName__cn(codeNamePairs[i + 1]);
            CityRepository.open(AppRunner.app()).saveFirst(city);
        }
    }

    /** Opens the screen behind a route as the app does (ARouter), and returns it. */
    public static Activity openRoute(AppRunner runner, String route) {
        ARouter.getInstance().build(route).navigation();
        Intent intent = shadowOf(AppRunner.app()).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException("no screen behind " + route);
        }
        return runner.launch(intent);
    }

}
