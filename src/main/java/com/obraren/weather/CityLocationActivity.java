package com.obraren.weather;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.obraren.weather.model.bean.RadarImagesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.CityCameraListener;

/**
 * The location page with the rain radar (the first commit has only its parts: CityLocationObserver,
 * RadarImagesObserver, CityCameraListener). Nothing in the tree opens it; it holds the members those parts use, and
 * its map's camera listener is CityCameraListener.
 */
public class CityLocationActivity extends Activity {
    public static int requestCode;

    public LottieAnimationView weatherIcon;
    public FrameLayout chartContainer;
    public GeocodeSearch mGeocodeSearch;
    public AMap aMap;
    /** The point last picked on the map. */
    public LatLng selectedPoint;
    /** The radar frames loaded for the map, in order, and the box they cover. */
    public final List<String> radarFrames = new ArrayList<>();
    public LatLngBounds radarBounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aMap = new AMap();
        aMap.setOnCameraChangeListener(new CityCameraListener(this));
    }

    /** A point of the map was picked: it becomes the place whose weather the page shows. */
    public void onMapClick(LatLng latLng) {
        selectedPoint = latLng;
    }

    /**
     * Puts the radar frames on the map: on the executor it keeps the frames that have an image, in order, then hands
     * them with their box to the page on the main thread (the map stand-in draws no overlay; the images stay URLs).
     */
    public static void loadRadarImages(CityLocationActivity activity, List<RadarImagesBean> images,
                                       ExecutorService executor, LatLngBounds bounds) {
        executor.execute(() -> {
            List<String> frames = new ArrayList<>();
            for (RadarImagesBean image : images) {
                if (image.getUrl() != null && !image.getUrl().isEmpty()) {
                    frames.add(image.getUrl());
                }
            }
            activity.runOnUiThread(() -> {
                activity.radarFrames.clear();
                activity.radarFrames.addAll(frames);
                activity.radarBounds = bounds;
            });
        });
        executor.shutdown();
    }
}
