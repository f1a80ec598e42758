/*
 * Checks that the ranking screen, launched the way the system would start it, loads the served
 * five-city ranking, puts the first three cities in one text block, lists the remaining cities in
 * a RecyclerView and hides its loading view. The ServedData rule answers requests during the test,
 * and the @Before method registers the ranking answer before the activity is launched. The test
 * then polls until the activity's rankList fills before it checks the views.
 */
package com.obraren.weather.fragment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The weather ranking as the system starts it: the server's ranking, top three first, the rest listed. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRankActivityTest {
    @Rule
    public ServedData data = new ServedData();

    /**
     * Runs before each test, so the answer is registered before the activity makes its request.
     */
    @Before
    public void serve() throws Exception {
        // the ranking's path is hidden: the server answers it with <folder>/.json
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"cityName\":\"Haikou\",\"value\":30},{\"cityName\":\"Sanya\",\"value\":29},"
                + "{\"cityName\":\"Guangzhou\",\"value\":24},{\"cityName\":\"Fuzhou\",\"value\":20},"
                + "{\"cityName\":\"Kunming\",\"value\":17}]}");
    }

    @Test
    public void rankingFromTheServerShowsTheTopThreeAndListsTheRest() throws Exception {
        WeatherRankActivity activity = (WeatherRankActivity) new AppRunner().launch(
                new Intent(AppRunner.app(), WeatherRankActivity.class));
        // Each round runs queued main-looper work and then sleeps briefly, so a result delivered
        // later is still picked up. The loop ends as soon as rankList has entries. If rankList is
        // still empty after 100 rounds, the assertions below fail instead of hanging.
        for (int i = 0; i < 100 && activity.rankList.isEmpty(); i++) {
            AppRunner.idle(100);
            Thread.sleep(30);
        }
        // One more idle lets the views bound from the filled list settle before they are read.
        AppRunner.idle(100);
        assertEquals(5, activity.rankList.size());
        assertEquals("1. Haikou 30°\n2. Sanya 29°\n3. Guangzhou 24°",
                ((TextView) activity.findViewById(R.id.rank_top)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rank_list);
        // Five cities minus the three in the top block leaves two rows, and row 0 is Fuzhou,
        // ranked fourth.
        assertEquals(2, list.getChildCount());
        assertEquals("4. Fuzhou 20°", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rank_loading).getVisibility());
    }
}
