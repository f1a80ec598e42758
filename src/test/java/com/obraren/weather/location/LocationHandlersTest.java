package com.obraren.weather.location;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.obraren.location.dialog.AskLocationProgress2Dialog;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.LaunchPermissionActivity;
import com.obraren.weather.citymanager.LocationByMapActivity;
import com.obraren.weather.databinding.ActivityLaunchPersmissionXmiV2Binding;
import com.obraren.weather.model.bean.RadarImagesBean;
import com.obraren.weather.view.CurveChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import unnamed.CityCameraListener;
import unnamed.CityLocationObserver;
import unnamed.LaunchPermissionObserver;
import unnamed.LocationDialogClickListener;
import unnamed.LocationProvider;
import unnamed.MapCameraListener;
import unnamed.RadarImagesObserver;

import static com.deserte.deem.AppRunner.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Finding the current city: the handlers of the launch permission page, the location dialog and the map pages. */
@RunWith(RobolectricTestRunner.class)
public class LocationHandlersTest {

    @After
    public void clear() {
        System.clearProperty(LocationProvider.LOCATION_PROPERTY);
    }

    @Test
    public void grantedPermissionStartsTheLocationAndAFailureAsksAgain() throws Exception {
        LaunchPermissionActivity activity = Robolectric.buildActivity(LaunchPermissionActivity.class).setup().get();
        ActivityLaunchPersmissionXmiV2Binding views = (ActivityLaunchPersmissionXmiV2Binding) activity.binding;

        new LaunchPermissionObserver(activity).onChanged(1);
        assertEquals(View.GONE, views.actionButton.getVisibility());
        assertEquals(View.GONE, views.iconView.getVisibility());
        assertTrue(views.lottieView.isAnimating());

        // no location setting: the request fails and the page asks again
        await(() -> views.actionButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.hintView.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cameraStopWithoutGeocoderPicksTheStoredLocation() throws Exception {
        System.setProperty(LocationProvider.LOCATION_PROPERTY, "30.5,114.25");
        CityLocationActivity city = Robolectric.buildActivity(CityLocationActivity.class).setup().get();
        new CityCameraListener(city).onCameraChangeFinish(new CameraPosition(new LatLng(1, 2), 10f, 0f, 0f));
        assertEquals(30.5, city.selectedPoint.latitude, 1e-9);
        assertEquals(114.25, city.selectedPoint.longitude, 1e-9);

        LocationByMapActivity map = Robolectric.buildActivity(LocationByMapActivity.class).setup().get();
        map.aMap = new AMap();
        new MapCameraListener(map).onCameraChangeFinish(new CameraPosition(new LatLng(1, 2), 10f, 0f, 0f));
        assertEquals(30.5, map.selectedPoint.latitude, 1e-9);
        assertEquals(114.25, map.aMap.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void cameraStopWithoutLocationPicksNothing() throws Exception {
        CityLocationActivity city = Robolectric.buildActivity(CityLocationActivity.class).setup().get();
        new CityCameraListener(city).onCameraChangeFinish(new CameraPosition(new LatLng(1, 2), 10f, 0f, 0f));
        assertEquals(null, city.selectedPoint);
    }

    @Test
    public void forecastDrawsTheCurveAndRadarFramesReachThePage() throws Exception {
        CityLocationActivity city = Robolectric.buildActivity(CityLocationActivity.class).setup().get();
        city.weatherIcon = new com.airbnb.lottie.LottieAnimationView(city);
        city.chartContainer = new android.widget.FrameLayout(city);
        new CityLocationObserver(city).onChanged(Arrays.asList(0.4, 1.2, 0.0));
        assertEquals(View.VISIBLE, city.weatherIcon.getVisibility());
        assertEquals(1, city.chartContainer.getChildCount());
        assertEquals(3, ((CurveChartView) city.chartContainer.getChildAt(0)).getData().size());

        new CityLocationObserver(city).onChanged(Arrays.asList(0.0, 0.0));
        assertEquals(View.GONE, city.weatherIcon.getVisibility());

        RadarImagesBean frame = new RadarImagesBean();
        frame.setUrl("http://127.0.0.1/radar/1.png");
        RadarImagesBean.DirectionBean box = new RadarImagesBean.DirectionBean();
        box.setSouthwestLatitude(20);
        box.setSouthwestLongitude(100);
        box.setNortheastLatitude(40);
        box.setNortheastLongitude(120);
        frame.setDirection(box);
        new RadarImagesObserver(city).onChanged(Collections.singletonList(frame));
        await(() -> !city.radarFrames.isEmpty());
        assertEquals(Collections.singletonList("http://127.0.0.1/radar/1.png"), city.radarFrames);
        assertNotNull(city.radarBounds);
        assertTrue(city.radarBounds.contains(new LatLng(30, 110)));
    }

    @Test
    public void locationDialogConfirmClosesAndTellsTheListener() {
        LaunchPermissionActivity host = Robolectric.buildActivity(LaunchPermissionActivity.class).setup().get();
        AskLocationProgress2Dialog dialog = new AskLocationProgress2Dialog(host);
        boolean[] confirmed = {false};
        dialog.confirmListener = () -> confirmed[0] = true;
        dialog.show();
        new LocationDialogClickListener(dialog).onClick(new View(host));
        assertFalse(dialog.isShowing());
        assertTrue(confirmed[0]);
    }
}
