/*
 * Exercises the city comparison screen, opened through its route after two cities are seeded and
 * the weather page answer is served. One test fills the left side from the current city, compares
 * a typed city on the right, then clears the comparison. Another checks the toast for an empty
 * name and the result code set by the close icon. The last checks that the back key keeps the
 * screen open.
 */
package com.obraren.guide;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.weather.WeatherScreensTestSupport;
import com.obraren.weather.databinding.ActivityCompareWeatherBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comparing the current city's weather with another city's, through /weather/COMPARE_WEATHER_ACTIVITY. */
@RunWith(RobolectricTestRunner.class)
public class CompareWeatherActivityTest {
    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        // keepCities saves the pairs back to front with saveFirst, so 101010100 ends up first and
        // is the current city.
        WeatherScreensTestSupport.keepCities("101010100", "北京", "101020100", "上海");
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        // the picked city lives as long as the app: forget the one an earlier test picked
        unnamed.CityInfoRepository.getInstance().getCityLiveData("").setValue(null);
    }

    private CompareWeatherActivity open() {
        // openRoute throws IllegalStateException if the route starts no activity, so a missing
        // route fails here rather than in a later assertion.
        return (CompareWeatherActivity) WeatherScreensTestSupport.openRoute(new AppRunner(), "/weather/COMPARE_WEATHER_ACTIVITY");
    }

    @Test
    public void comparesTheCurrentCityWithTheNamedOne() throws Exception {
        CompareWeatherActivity activity = open();
        ActivityCompareWeatherBinding binding = activity.compareBinding();

        binding.tvLocation.performClick();
        // The left side fills asynchronously from the served page, so the test waits until the
        // temperature text is non-empty.
        await(() -> binding.tvTemp1.getText().length() > 0);
        assertEquals("北京", binding.tvLocation.getText().toString());
        // 12/20 matches the min and max of the 2026-12-16 entry in PAGE, the wind text joins
        // windDirection and windLevel, and 40 matches the realtime humidity.
        assertEquals("12/20", binding.tvTemp1.getText().toString());
        assertEquals("东南风3级", binding.tvWind1.getText().toString());
        assertEquals("40", binding.tvWeather1.getText().toString());

        binding.edName.setText("上海");
        binding.tvSave.performClick();
        await(() -> binding.tvTemp2.getText().length() > 0);
        // Saving the typed name resolves it to the stored city, so cityInfo carries the code
        // 101020100 seeded in setup.
        assertEquals("101020100", activity.cityInfo.getCityCode());
        assertEquals("上海", binding.tvLocation2.getText().toString());
        assertEquals("上海", binding.tvLocationDes2.getText().toString());
        assertEquals("12/20", binding.tvTemp2.getText().toString());

        binding.tvClose.performClick();
        // The text close control clears cityInfo and empties both the right-hand temperature and
        // the name field.
        assertNull(activity.cityInfo);
        assertEquals("", binding.tvTemp2.getText().toString());
        assertEquals("", binding.edName.getText().toString());
    }

    @Test
    public void anEmptyNameIsRefusedAndCloseEndsWithItsResult() throws Exception {
        CompareWeatherActivity activity = open();
        // Nothing has been typed, so saving must be refused with a toast and must not start a
        // comparison.
        activity.compareBinding().tvSave.performClick();
        AppRunner.idle(100);
        assertEquals("输入要对比的城市", ShadowToast.getTextOfLatestToast());

        activity.compareBinding().ivClose.performClick();
        assertTrue(activity.isFinishing());
        // The close icon finishes the screen with the result code the test pins down.
        assertEquals(2005, shadowOf(activity).getResultCode());
    }

    @Test
    public void theBackKeyDoesNotLeaveThePage() {
        CompareWeatherActivity activity = open();
        // Back is called directly, and the activity must not start finishing.
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
    }
}
