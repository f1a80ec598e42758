/*
 * Opens the air-quality screen through its route with Beijing seeded as the only city, then reads
 * the visible texts to check values from the served page. The first test waits for hasLoaded,
 * checks the city, AQI 75, its level, the PM2.5 symbol, the rank and three adapter items, then
 * sends a new intent for another city. The second test serves no page, so the load fails. The
 * third checks that the news item claims touches only until the adapter is paused.
 */
package com.obraren.weather;

import android.content.Intent;
import android.view.View;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.holder.MurphyNewsHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The air quality of the current city, opened through its route /weather/AirQualityActivity. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {
    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        WeatherScreensTestSupport.keepCities("101010100", "北京");
    }

    @Test
    public void showsTheCityAqiLevelPollutantsAndRank() throws Exception {
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        AirQualityActivity activity = (AirQualityActivity) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/AirQualityActivity");
        // Loading is asynchronous, so the test waits on hasLoaded before reading the screen.
        await(() -> activity.hasLoaded);
        AppRunner.idle(300);

        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.contains("北京"));
        assertTrue(texts.toString(), texts.contains("75"));
        assertTrue(texts.toString(), texts.contains("良"));
        assertTrue(texts.toString(), texts.contains("PM2.5"));
        assertTrue(texts.toString(), texts.contains("全国第12名"));
        // With data the adapter holds three items; when the load fails, the test below sees only
        // one.
        assertEquals(3, activity.adapter.getItemCount());

        // opened again for another city (the extras' keys are hidden strings, "" here): that city comes in
        activity.onNewIntent(new Intent(AppRunner.app(), AirQualityActivity.class).putExtra("", "上海"));
        AppRunner.idle(300);
        assertTrue(AppRunner.texts(activity).toString(), AppRunner.texts(activity).contains("上海"));
    }

    @Test
    public void failedLoadTellsSoAndKeepsOnlyTheNews() throws Exception {
        // No answer is registered for weather/page here, so the load fails and a toast appears.
        AirQualityActivity activity = (AirQualityActivity) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/AirQualityActivity");
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("天气数据加载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.hasLoaded);
        // Only one item remains, the news entry, as the test name states.
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void newsTakesTheTouchOnlyWhileThePageIsInFront() throws Exception {
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        AirQualityActivity activity = (AirQualityActivity) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/AirQualityActivity");
        await(() -> activity.hasLoaded);
        // Scrolls to position 2, the last of the three items, so the news holder is bound and laid
        // out on screen.
        activity.recyclerView.scrollToPosition(2);
        AppRunner.idle(300);
        MurphyNewsHolder news = activity.adapter.newsHolder;
        int[] at = new int[2];
        news.newsContainer.getLocationOnScreen(at);
        // The point lies 5 px inside the top-left corner of the news container, in screen
        // coordinates from getLocationOnScreen.
        float x = at[0] + 5, y = at[1] + 5;

        assertTrue(news.shouldDisallowIntercept(x, y));
        // After pause, the same point must no longer make the news disallow interception.
        activity.adapter.pause();
        assertFalse(news.shouldDisallowIntercept(x, y));
        assertEquals(View.GONE, activity.rlBack.getVisibility());
    }
}
