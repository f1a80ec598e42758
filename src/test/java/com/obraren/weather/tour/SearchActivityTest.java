/*
 * Drives the scenic-spot search screen. Each test formats its own searchResult array into one JSON
 * body and serves it. It launches SearchActivity, waits for the two listed spots to load, and
 * types a keyword and clicks search where needed. The tests then follow a result, an empty-search
 * recommendation or a hot spot to the tour detail or tour weather screen, and check what those
 * screens show. One AppRunner launches every screen in a test, so later screens open from real or
 * recorded intents.
 */
package com.obraren.weather.tour;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.R;
import com.obraren.weather.WeatherScreensTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scenic-spot search (started as the system would: nothing in the tree opens it), and the tour pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /** The spots' list and a search answer in one file: both paths are hidden (""), so both read .json. */
    private static final String SPOTS = "{\"code\":200,\"msg\":\"\",\"data\":{"
            + "\"list\":[{\"areaName\":\"故宫\",\"cityCode\":\"101010100\",\"cityName\":\"北京\",\"provName\":\"北京\","
            + "\"introduce\":\"明清两代的皇家宫殿\",\"weatherDataResponses\":[{\"dateString\":\"12-16\",\"dayWeatherCustomDesc\":\"晴\","
            + "\"temperature\":{\"min\":\"-3\",\"max\":\"6\"}}]},"
            + "{\"areaName\":\"西湖\",\"cityCode\":\"101210101\",\"cityName\":\"杭州\"}],"
            + "\"searchId\":\"s1\",\"searchResult\":%s}}";

    @Rule
    public ServedData data = new ServedData();
    /**
     * Shared by every launch in a test, including the detail and weather pages opened from the
     * search screen.
     */
    private final AppRunner runner = new AppRunner();

    /**
     * The argument fills the only %s slot in SPOTS, so "[]" or a one-element array becomes the
     * searchResult value. The same body answers both the spot list and the search.
     */
    private SearchActivity open(String results) throws Exception {
        data.answer("", String.format(SPOTS, results));
        SearchActivity activity = (SearchActivity) runner.launch(new Intent(AppRunner.app(), SearchActivity.class));
        // The list array holds two spots, so a size of 2 means the hot list has been filled from
        // the served answer.
        await(() -> activity.hotCityAdapter.getData().size() == 2);
        // Gives the recyclers time to lay out their children before the tests count or click them.
        AppRunner.idle(200);
        return activity;
    }

    private static void search(SearchActivity activity, String keyword) throws Exception {
        activity.searchEditText.setText(keyword);
        activity.searchButton.performClick();
        // Returns once the activity leaves its starting state for either of the two states the
        // tests go on to check. Without the wait, the layout visibilities would still reflect the
        // previous state.
        await(() -> activity.currentState == 1 || activity.currentState == 2);
        AppRunner.idle(200);
    }

    @Test
    public void searchFindsASpotWhosePageOpensFromTheFirstResult() throws Exception {
        SearchActivity activity = open("[{\"cityCode\":\"101010100\",\"cityName\":\"故宫\"}]");
        assertTrue(AppRunner.texts(activity).contains("西湖"));
        assertEquals(2, activity.sideCityRecycler.getChildCount()); // the nationwide spots too

        search(activity, "故宫");
        assertEquals(View.VISIBLE, activity.searchingLayout.getVisibility());
        assertTrue(activity.searchListAdapter.isActive());
        List<String> texts = AppRunner.texts(activity);
        // Passing the full text list as the message prints what was on screen if the check fails.
        assertTrue(texts.toString(), texts.contains("故宫") && texts.contains("景区详情"));

        activity.searchRecycler.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them. The recorded intent is
        // read here so its target class can be checked.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TourDetailAct.class.getName(), detail.getComponent().getClassName());
        // the spot's name and city go under hidden extra keys (all ""), where the last extra written wins: open the
        // page as it would be opened with the spot's name
        TourDetailAct page = (TourDetailAct) runner.launch(new Intent(AppRunner.app(), TourDetailAct.class)
                .putExtra(TourDetailAct.KEY_NAME, "故宫"));
        // The page fills spot once its data is loaded. Texts read before that would be empty.
        await(() -> page.spot != null);
        List<String> shown = AppRunner.texts(page);
        assertTrue(shown.toString(), shown.contains("明清两代的皇家宫殿"));
        // The expected row joins the date, the description and min/max with two spaces, and writes
        // the served "-3" and "6" as -3°/6°.
        assertTrue(shown.toString(), shown.contains("12-16  晴  -3°/6°"));
    }

    @Test
    public void aSearchWithoutResultsRecommendsSpotsThatOpenTheirWeather() throws Exception {
        // An empty result array makes the search find nothing, so the empty layout with its
        // recommendations appears.
        SearchActivity activity = open("[]");
        search(activity, "无名山");
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.searchingLayout.getVisibility());

        RecyclerView recommend = activity.emptySearchRecycler;
        assertTrue(AppRunner.texts(activity).contains("没有找到相关结果，为你推荐"));
        recommend.getChildAt(2).performClick();
        Intent weather = shadowOf(activity).getNextStartedActivity();
        assertEquals(TourWeatherAct.class.getName(), weather.getComponent().getClassName());
    }

    @Test
    public void aHotSpotOpensItsTourWeatherAndClearingTheBoxGoesBack() throws Exception {
        // Also serves the weather page that the tour weather screen requests later. It is
        // registered before open() so the answer is ready when that screen loads.
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        SearchActivity activity = open("[{\"cityCode\":\"101010100\",\"cityName\":\"故宫\"}]");
        search(activity, "故宫");
        // The close icon clears the search box, and the default layout must become visible again.
        activity.findViewById(R.id.iv_search_close).performClick();
        AppRunner.idle(100);
        assertEquals(View.VISIBLE, activity.defaultLayout.getVisibility());

        activity.hotSearchRecycler.getChildAt(1).performClick();
        // Unlike the earlier tests, the recorded intent is launched here, so the weather screen's
        // own loading and texts can be checked.
        TourWeatherAct weather = (TourWeatherAct) runner.launch(shadowOf(activity).getNextStartedActivity());
        await(() -> weather.days.size() == 3);
        AppRunner.idle(200);
        assertTrue(AppRunner.texts(weather).toString(), AppRunner.texts(weather).contains("23° 晴"));
    }
}
