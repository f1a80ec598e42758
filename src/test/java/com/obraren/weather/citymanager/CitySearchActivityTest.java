/*
 * Drives the add-city screen against a served list of three cities in two provinces, with the
 * stored cities emptied before each test. The helper open launches the screen and polls until
 * cityData is set. The helper rows reads a list's visible rows as text, and kept reads the stored
 * cities back through the repository callback. The tests cover browsing into a province and back,
 * picking a city, searching by name and clearing the search, and picking a city that is already
 * stored.
 */
package com.obraren.weather.citymanager;

import android.app.Activity;
import com.obraren.weather.WeatherScreensTestSupport;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a city: browse the server's cities by province, or search them by name; the city tapped is kept. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    /**
     * Beijing is alone in its province, while Nanjing and Suzhou share Jiangsu, so browsing starts
     * with two provinces.
     */
    private static final String CITIES = "{\"code\":200,\"msg\":\"\",\"data\":["
            + "{\"cityCode\":\"101010100\",\"name__cn\":\"Beijing\",\"province\":\"Beijing\"},"
            + "{\"cityCode\":\"101190101\",\"name__cn\":\"Nanjing\",\"province\":\"Jiangsu\"},"
            + "{\"cityCode\":\"101190401\",\"name__cn\":\"Suzhou\",\"province\":\"Jiangsu\"}]}";

    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        // the path of the city list is hidden: the server answers it with <folder>/.json
        data.answer("", CITIES);
        // Called with no pairs, keepCities only forgets earlier cities, so each test starts with
        // none stored.
        WeatherScreensTestSupport.keepCities();
    }

    private static CitySearchActivity open() throws InterruptedException {
        CitySearchActivity activity = (CitySearchActivity) new AppRunner().launch(
                new Intent(AppRunner.app(), CitySearchActivity.class));
        // Polls at most 100 rounds, each an idle followed by a 30 ms sleep, until cityData is set;
        // if it never is, the activity is still returned and the assertions fail.
        for (int i = 0; i < 100 && activity.cityData == null; i++) {
            AppRunner.idle(100);
            Thread.sleep(30);
        }
        AppRunner.idle(100);
        return activity;
    }

    private static List<String> rows(CitySearchActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must itself be a TextView; any other row type throws ClassCastException
            // here.
            out.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static List<CityInfo> kept() {
        List<CityInfo> out = new ArrayList<>();
        // The listener fills out, and onFailed leaves it empty, so a failed query reads as no
        // stored cities.
        CityRepository.open(AppRunner.app()).queryCities(new CityRepository.CityListListener() {
            @Override
            public void onCityList(List<CityInfo> list) {
                out.addAll(list);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        AppRunner.idle(100);
        // The list holds only what the callback delivered before idle(100) returned.
        return out;
    }

    @Test
    public void browsingAProvinceAndTappingACityKeepsItAndCloses() throws Exception {
        CitySearchActivity activity = open();
        // The provinces are listed in the order Beijing, Jiangsu.
        assertEquals(java.util.Arrays.asList("Beijing", "Jiangsu"), rows(activity, R.id.city_search_browse_list));
        RecyclerView list = activity.findViewById(R.id.city_search_browse_list);
        list.getChildAt(1).performClick();
        AppRunner.idle(100);
        assertEquals("Jiangsu", ((TextView) activity.findViewById(R.id.city_search_level_title)).getText().toString());
        // Inside a province, each city row reads "name - province", and the title shows the
        // province.
        assertEquals(java.util.Arrays.asList("Nanjing - Jiangsu", "Suzhou - Jiangsu"), rows(activity, R.id.city_search_browse_list));

        // back goes up to the provinces
        activity.findViewById(R.id.city_search_back).performClick();
        AppRunner.idle(100);
        assertEquals(java.util.Arrays.asList("Beijing", "Jiangsu"), rows(activity, R.id.city_search_browse_list));

        // Opens Jiangsu again, then taps row 1 there, which is Suzhou (101190401): it is stored
        // and the screen finishes with RESULT_OK.
        list.getChildAt(1).performClick();
        AppRunner.idle(100);
        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<CityInfo> cities = kept();
        // Exactly one city is stored, because the store was empty at the start.
        assertEquals(1, cities.size());
        assertEquals("101190401", cities.get(0).getCityCode());
    }

    @Test
    public void typingANameListsTheMatchingCitiesAndClearingShowsTheProvincesAgain() throws Exception {
        CitySearchActivity activity = open();
        EditText input = activity.findViewById(R.id.city_search_input);
        // "jing" occurs in Beijing and Nanjing but not in Suzhou; Beijing is expected without a
        // province suffix and Nanjing with one.
        input.setText("jing");
        AppRunner.idle(100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.city_search_results).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.city_search_browse).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.city_search_clear).getVisibility());
        assertEquals(java.util.Arrays.asList("Beijing", "Nanjing - Jiangsu"), rows(activity, R.id.city_search_results));

        activity.findViewById(R.id.city_search_clear).performClick();
        AppRunner.idle(100);
        assertEquals(View.GONE, activity.findViewById(R.id.city_search_results).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.city_search_browse).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.city_search_clear).getVisibility());
        // Clearing also empties searchResults, not only the visible list.
        assertEquals(0, activity.searchResults.size());
    }

    @Test
    public void aCityKeptAlreadyIsNotKeptTwice() throws Exception {
        CityInfo beijing = new CityInfo();
        beijing.setCityCode("101010100");
        beijing.setName__cn("Beijing");
        // Beijing is stored before the screen opens, so tapping it in the results must not add a
        // second entry.
        CityRepository.open(AppRunner.app()).saveFirst(beijing);
        CitySearchActivity activity = open();
        EditText input = activity.findViewById(R.id.city_search_input);
        input.setText("Beijing");
        AppRunner.idle(100);
        ((RecyclerView) activity.findViewById(R.id.city_search_results)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, kept().size());
    }
}
