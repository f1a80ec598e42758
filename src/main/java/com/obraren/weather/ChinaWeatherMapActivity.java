package com.obraren.weather;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.databinding.ActivityChinaWeatherMapBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ChinaWeatherMapRunnable;
import unnamed.NetRequest;
import unnamed.StringResolver;

/**
 * The China weather map (the first commit has only its parts: ChinaWeatherMapRunnable, WeatherMapAdListener).
 * Nothing in the tree opens it. It loads the server's cities and marks those in China's box on the map.
 */
public class ChinaWeatherMapActivity extends Activity {
    public static int mapMode;

    /** The box of the map: China. */
    private static final LatLngBounds CHINA = new LatLngBounds(new LatLng(3.86, 73.66), new LatLng(53.56, 135.09));

    private ActivityChinaWeatherMapBinding binding;
    public final AMap aMap = new AMap();
    /** The box of the map that the cities are marked in. */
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
        NetRequest.build(NetRequest.url(StringResolver.resolve(""))).execute(new IResponse<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> cities) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ChinaWeatherMapRunnable(ChinaWeatherMapActivity.this, cities, executor, CHINA));
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgress();
            }
        });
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

    /** On the main thread: marks the points that lie in the box on the map, and the spinner goes. */
    public static void updateMarkers(List points, ExecutorService executor, ChinaWeatherMapActivity activity,
                                     LatLngBounds bounds) {
        activity.aMap.clear();
        for (Object point : points) {
            if (bounds == null || bounds.contains((LatLng) point)) {
                activity.aMap.addMarker(new MarkerOptions().position((LatLng) point));
            }
        }
        activity.markerBounds = bounds;
        activity.hideProgress();
        if (executor != null) {
            executor.shutdown();
        }
    }
}
