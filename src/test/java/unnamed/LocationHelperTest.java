/*
 * These tests turn a fixed device location into the app's model through LocationHelper. Each test
 * sets system properties from KEYS, and locate runs a real LocationClient with the helper's
 * options. locate converts each callback with toLocationModel and demands exactly one callback.
 * clear removes all the properties after every test so a place cannot leak into the next one. The
 * second test checks that reportLocation stores the coordinates in the CityInfoProvider
 * preferences.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.deserte.deem.AppRunner;
import com.obraren.location.bean.LocationModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The device's location (set for this machine) as the app's LocationModel, and its report. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    /**
     * Every property a test may set; clear relies on this list being complete.
     */
    private static final String[] KEYS = {"location.lat", "location.lng", "location.province", "location.city",
            "location.district", "location.adCode", "location.street", "location.streetNumber", "location.poi"};

    @After
    public void clear() {
        for (String key : KEYS) {
            System.clearProperty(key);
        }
    }

    /**
     * Uses a fresh client per call, so repeated calls on one helper reuse only the helper's own
     * state.
     */
    private static LocationModel locate(LocationHelper helper) {
        LocationClient client = new LocationClient(AppRunner.app(), helper.getLocationOption());
        List<LocationModel> found = new ArrayList<>();
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                found.add(helper.toLocationModel(location));
            }
        });
        client.start();
        // The listener must have fired exactly once before stop, as asserted below.
        AppRunner.idle(100);
        client.stop();
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void withoutAPoiTheFallbackNamesTheStreetOnlyWhenAsked() {
        // location.poi is left unset, so the POI name has to come from the fallback or stay empty.
        System.setProperty("location.lat", "39.90");
        System.setProperty("location.lng", "116.40");
        System.setProperty("location.district", "Dongcheng");
        System.setProperty("location.street", "Chang'an Avenue");
        assertEquals("", locate(LocationHelper.create(false)).getPoiName());
        LocationHelper fallback = LocationHelper.create(true);
        assertEquals("Chang'an Avenue", locate(fallback).getPoiName());
        // the helper keeps its fallback for the places after the first
        assertEquals("Chang'an Avenue", locate(fallback).getPoiName());
    }

    @Test
    public void reportKeepsTheCoordinatesAsTheLastLocation() {
        // With 31.23 and 121.47 passed in, the stored text must begin with the latitude and end
        // with the longitude, in that order.
        LocationHelper.reportLocation(LocationHelper.create(false), 31.23, 121.47);
        Context context = AppRunner.app();
        String kept = context.getSharedPreferences(CityInfoProvider.PREF_NAME, Context.MODE_PRIVATE)
                .getString(CityInfoProvider.KEY_LAST_LOCATION, null);
        assertNotNull(kept);
        assertTrue(kept, kept.startsWith("31.23") && kept.endsWith("121.47"));
    }
}
