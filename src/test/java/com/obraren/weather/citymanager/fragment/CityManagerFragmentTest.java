/*
 * Hosts the city manager in a bare AppCompatActivity after emptying the store and adding cities
 * through the repository. The first test checks that the rows and the view model's codes follow
 * the stored order, that deleting the first row removes it from both, and that the add button
 * starts CitySearchActivity. The second test runs CityInfoSubscriber as an Observable source, once
 * for a stored name and once for an unknown one.
 */
package com.obraren.weather.citymanager.fragment;

import android.content.Intent;
import com.obraren.weather.WeatherScreensTestSupport;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.deserte.deem.AppRunner;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.CitySearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.reactivex.Observable;
import unnamed.CityInfoSubscriber;
import unnamed.CityRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city manager: the user's cities with a delete each, and the way to the add-city screen. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerFragmentTest {

    @Before
    public void freshRepository() throws Exception {
        WeatherScreensTestSupport.keepCities();
    }

    private static void keep(String code, String name) {
        CityInfo city = new CityInfo();
        city.setCityCode(code);
        city.setName__cn(name);
        // Cities are stored with add rather than saveFirst, so they keep the order they were added
        // in, as the first test expects.
        CityRepository.open(AppRunner.app()).add(city);
    }

    private static CityManagerFragment open(AppCompatActivity host) {
        CityManagerFragment fragment = new CityManagerFragment();
        // commitNow attaches the fragment synchronously, so its views exist when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRunner.idle(100);
        return fragment;
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.city_manager_name)).getText().toString();
    }

    @Test
    public void listsTheCitiesDeletesOneAndOpensTheAddScreen() {
        keep("101010100", "Beijing");
        keep("101190101", "Nanjing");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CityManagerFragment fragment = open(host);
        RecyclerView list = fragment.rootView.findViewById(R.id.city_manager_list);
        // Two rows are shown, Beijing then Nanjing, in the order they were added.
        assertEquals(2, list.getChildCount());
        assertEquals("Beijing", name(list, 0));
        assertEquals("Nanjing", name(list, 1));
        assertEquals(Arrays.asList("101010100", "101190101"), fragment.viewModel.cityCodes);
        assertTrue(fragment.hasTrackedCityCount);

        // Deleting row 0 (Beijing) leaves only Nanjing, both on screen and in cityCodes.
        list.getChildAt(0).findViewById(R.id.city_manager_delete).performClick();
        AppRunner.idle(100);
        assertEquals(1, list.getChildCount());
        assertEquals("Nanjing", name(list, 0));
        assertEquals(Arrays.asList("101190101"), fragment.viewModel.cityCodes);

        fragment.rootView.findViewById(R.id.city_manager_add).performClick();
        // getNextStartedActivity returns the intent the add button started, which is checked by
        // class name.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cityInfoSubscriberWritesTheKeptCityAnewAndEmitsIt() {
        keep("101190401", "Suzhou");
        CityRepository repository = CityRepository.open(AppRunner.app());
        // blockingFirst waits for the first emission, which for the stored name Suzhou carries
        // code 101190401.
        CityInfo found = Observable.create(new CityInfoSubscriber(repository, "Suzhou", true)).blockingFirst();
        assertEquals("101190401", found.getCityCode());
        // After the subscriber has run, a query by the same name still returns that code.
        assertEquals(found.getCityCode(), repository.queryCityInfo("Suzhou").getCityCode());
        // a name that is not kept emits nothing
        Observable.create(new CityInfoSubscriber(repository, "Nowhere", true)).test().assertNoValues().assertNoErrors();
    }
}
