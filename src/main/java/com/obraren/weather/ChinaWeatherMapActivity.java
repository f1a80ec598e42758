package com.obraren.weather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.obraren.weather.databinding.ActivityChinaWeatherMapBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The China weather map (the first commit has only its parts: ChinaWeatherMapRunnable, WeatherMapAdListener).
 * Nothing in the tree opens it; it holds the members those parts use.
 */
public class ChinaWeatherMapActivity extends Activity {
    public static int mapMode;

    private ActivityChinaWeatherMapBinding binding;
    /** The cities' points shown on the map, and the box of the map they are in. */
    public final List<LatLng> markers = new ArrayList<>();
    public LatLngBounds markerBounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout adContainer = new FrameLayout(this);
        ProgressBar progress = new ProgressBar(this);
        root.addView(adContainer);
        root.addView(progress);
        binding = new ActivityChinaWeatherMapBinding(root, adContainer, progress);
        setContentView(root);
    }

    public Object getBinding() {
        return binding;
    }

    public void hideProgress() {
        if (binding != null) {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    /** The cities' points: each city is a map with "latitude" and "longitude"; one without them is left out. */
    public List<LatLng> convertCities(List cities) {
        List<LatLng> points = new ArrayList<>();
        if (cities == null) {
            return points;
        }
        for (Object city : cities) {
            if (city instanceof LatLng) {
                points.add((LatLng) city);
            } else if (city instanceof Map) {
                Object latitude = ((Map<?, ?>) city).get("latitude");
                Object longitude = ((Map<?, ?>) city).get("longitude");
                try {
                    points.add(new LatLng(Double.parseDouble(String.valueOf(latitude)),
                            Double.parseDouble(String.valueOf(longitude))));
                } catch (NumberFormatException ignored) {
                    // a city without a place is not marked
                }
            }
        }
        return points;
    }

    /** On the main thread: shows the points that lie in the box as the map's markers. */
    public static void updateMarkers(List points, ExecutorService executor, ChinaWeatherMapActivity activity,
                                     LatLngBounds bounds) {
        activity.markers.clear();
        for (Object point : points) {
            if (bounds == null || bounds.contains((LatLng) point)) {
                activity.markers.add((LatLng) point);
            }
        }
        activity.markerBounds = bounds;
        if (executor != null) {
            executor.shutdown();
        }
    }
}
