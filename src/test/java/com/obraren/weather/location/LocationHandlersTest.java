/*
 * Exercises finding the current city: the launch permission page through to the main activity's
 * weather tab, re-asking after a failed or denied location, a coarse-only grant, map taps and
 * camera stops, the forecast and radar observers, and the location dialog. The location is
 * supplied through system properties, set in key/value pairs by setLocation. The @After method
 * removes all those keys after every test, so one test's location never leaks into the next. Tests
 * that set no properties rely on that cleanup to start with no location.
 */
package com.obraren.weather.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.location.dialog.AskLocationProgress2Dialog;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.LaunchPermissionActivity;
import com.obraren.weather.WeatherScreensTestSupport;
import com.obraren.weather.citymanager.LocationByMapActivity;
import com.obraren.weather.databinding.ActivityLaunchPersmissionXmiV2Binding;
import com.obraren.weather.model.bean.RadarImagesBean;
import com.obraren.weather.view.CurveChartView;
import com.quavafen.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import unnamed.CityLocationObserver;
import unnamed.CityRepository;
import unnamed.LocationDialogClickListener;
import unnamed.LocationProvider;
import unnamed.RadarImagesObserver;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding the current city: the launch permission page, the location dialog and the map pages. */
@RunWith(RobolectricTestRunner.class)
public class LocationHandlersTest {

    /**
     * A one-tab list served so the main activity can build its tabs after the launch page hands
     * over.
     */
    private static final String TABS = "{\"code\":200,\"msg\":\"\",\"data\":[{\"id\":441,\"title\":\"Weather\"}]}";
    /**
     * Flat key/value pairs: even indexes are property names and odd indexes are their values. The
     * last pair gives LocationProvider's property the same point as "lat,lng". The adCode 420106
     * is what later becomes the first saved city's code.
     */
    private static final String[] LOCATION = {"location.lat", "30.54", "location.lng", "114.34", "location.adCode",
            "420106", "location.province", "湖北省", "location.city", "武汉市", "location.district", "武昌区",
            "location.poi", "武昌区", LocationProvider.LOCATION_PROPERTY, "30.54,114.34"};

    @Rule
    public ServedData data = new ServedData();

    /** Location on: the settings of the location stand-ins. */
    public static void setLocation() {
        // Steps by two, pairing each key with the value after it. The array must have an even
        // length, or LOCATION[i + 1] runs past its end.
        for (int i = 0; i < LOCATION.length; i += 2) {
            System.setProperty(LOCATION[i], LOCATION[i + 1]);
        }
    }

    @After
    public void clear() {
        clearLocation();
    }

    public static void clearLocation() {
        // Clears only the keys. Because LOCATION_PROPERTY is among them, this also removes the
        // value that the map test sets directly.
        for (int i = 0; i < LOCATION.length; i += 2) {
            System.clearProperty(LOCATION[i]);
        }
    }

    @Test
    public void grantedPermissionLocatesTheCityAndTheWeatherTabShowsIt() throws Exception {
        WeatherScreensTestSupport.keepCities();
        setLocation();
        data.answer("", TABS);
        data.answer("weather/page", WeatherScreensTestSupport.PAGE);
        // Granting before the start lets the launch page go straight to locating instead of
        // requesting the permission.
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRunner runner = new AppRunner();
        Activity last = runner.start(new Intent(AppRunner.app(), LaunchPermissionActivity.class), 1);

        assertEquals(MainActivity.class, last.getClass());
        // The located adCode is stored as the first city's code, so the weather tab below shows
        // that city.
        assertEquals("420106", CityRepository.open(AppRunner.app()).firstCity().getCityCode());
        // Waits until both the district name from the location and the served temperature 23
        // appear on screen.
        await(() -> AppRunner.texts(last).contains("武昌区") && AppRunner.texts(last).contains("23°"));
        assertTrue(AppRunner.texts(last).contains("武昌区"));
        assertTrue(AppRunner.texts(last).contains("23°"));
    }

    @Test
    public void withoutALocationThePageAsksAgainAndADeniedAnswerAsksOnceMore() throws Exception {
        // The permission is granted but no location properties are set, so locating fails and the
        // page shows its retry button and hint.
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LaunchPermissionActivity activity = Robolectric.buildActivity(LaunchPermissionActivity.class).setup().get();
        ActivityLaunchPersmissionXmiV2Binding views = (ActivityLaunchPersmissionXmiV2Binding) activity.binding;
        // the granted answer started the location (the icon went); without a location setting it fails and the
        // page asks again
        await(() -> views.actionButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, views.iconView.getVisibility());
        assertEquals(View.VISIBLE, views.hintView.getVisibility());
        assertFalse(activity.isFinishing());

        // A denied answer to request code 1 makes the page request fine location again, which the
        // shadow records as the last request.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void approximateLocationAloneCountsAsGranted() throws Exception {
        // Only coarse location is granted, yet the page makes no request and sets
        // permissionLiveData to 1 straight away.
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LaunchPermissionActivity activity = Robolectric.buildActivity(LaunchPermissionActivity.class).setup().get();
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Integer.valueOf(1), activity.permissionLiveData.getValue());

        // A result with fine denied but coarse granted still leaves the value at 1.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED});
        assertEquals(Integer.valueOf(1), activity.permissionLiveData.getValue());
    }

    @Test
    public void aTapOnTheMapEndsAtTheStoredLocationWhenTheGeocoderFails() throws Exception {
        // Only the combined "lat,lng" property is set. The tap at (1, 2) gets no geocoder result,
        // so selection and camera fall back to 30.5,114.25 at zoom 18. The await on geocodeSearch
        // becoming null waits for that search to end.
        System.setProperty(LocationProvider.LOCATION_PROPERTY, "30.5,114.25");
        LocationByMapActivity map = (LocationByMapActivity) new AppRunner()
                .launch(new Intent(AppRunner.app(), LocationByMapActivity.class));
        map.aMap.performMapClick(new LatLng(1, 2));
        await(() -> map.geocodeSearch == null);
        assertEquals(30.5, map.selectedPoint.latitude, 1e-9);
        assertEquals(114.25, map.aMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(18f, map.aMap.getCameraPosition().zoom, 0f);

        // This page reads the same property: its camera stops at (1, 2), but the selected point
        // still takes longitude 114.25 from the stored location.
        CityLocationActivity city = Robolectric.buildActivity(CityLocationActivity.class).setup().get();
        city.aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(1, 2)));
        assertEquals(114.25, city.selectedPoint.longitude, 1e-9);
    }

    @Test
    public void cameraStopWithoutLocationPicksNothing() throws Exception {
        // With no location property set, stopping the camera leaves selectedPoint null.
        CityLocationActivity city = Robolectric.buildActivity(CityLocationActivity.class).setup().get();
        city.aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(1, 2)));
        assertEquals(null, city.selectedPoint);
    }

    @Test
    public void forecastDrawsTheCurveAndRadarFramesReachThePage() throws Exception {
        CityLocationActivity city = Robolectric.buildActivity(CityLocationActivity.class).setup().get();
        // Fresh views replace the page's own, so the chart container starts empty and its child
        // count can be checked.
        city.weatherIcon = new com.airbnb.lottie.LottieAnimationView(city);
        city.chartContainer = new android.widget.FrameLayout(city);
        // Three values, some above zero, show the icon and add one chart holding all three points.
        // Two zeros then hide the icon.
        new CityLocationObserver(city).onChanged(Arrays.asList(0.4, 1.2, 0.0));
        assertEquals(View.VISIBLE, city.weatherIcon.getVisibility());
        assertEquals(1, city.chartContainer.getChildCount());
        assertEquals(3, ((CurveChartView) city.chartContainer.getChildAt(0)).getData().size());

        new CityLocationObserver(city).onChanged(Arrays.asList(0.0, 0.0));
        assertEquals(View.GONE, city.weatherIcon.getVisibility());

        // The frame's box spans latitude 20 to 40 and longitude 100 to 120, so (30, 110) lies
        // inside radarBounds.
        RadarImagesBean frame = new RadarImagesBean();
        frame.setUrl("http://127.0.0.1/radar/1.png");
        RadarImagesBean.DirectionBean box = new RadarImagesBean.DirectionBean();
        box.setSouthwestLatitude(20);
        box.setSouthwestLongitude(100);
        box.setNortheastLatitude(40);
        box.setNortheastLongitude(120);
        frame.setDirection(box);
        new RadarImagesObserver(city).onChanged(Collections.singletonList(frame));
        // Frames reach the page asynchronously, so the test waits for the list to fill before
        // comparing it.
        await(() -> !city.radarFrames.isEmpty());
        assertEquals(Collections.singletonList("http://127.0.0.1/radar/1.png"), city.radarFrames);
        assertNotNull(city.radarBounds);
        assertTrue(city.radarBounds.contains(new LatLng(30, 110)));
    }

    @Test
    public void locationDialogConfirmClosesAndTellsTheListener() {
        LaunchPermissionActivity host = Robolectric.buildActivity(LaunchPermissionActivity.class).setup().get();
        AskLocationProgress2Dialog dialog = new AskLocationProgress2Dialog(host);
        // A one-element array lets the lambda record the call, since a local boolean could not be
        // assigned from inside it.
        boolean[] confirmed = {false};
        dialog.confirmListener = () -> confirmed[0] = true;
        dialog.show();
        // Any view will do as the click's argument. The listener both dismisses the dialog and
        // calls confirmListener.
        new LocationDialogClickListener(dialog).onClick(new View(host));
        assertFalse(dialog.isShowing());
        assertTrue(confirmed[0]);
    }
}
