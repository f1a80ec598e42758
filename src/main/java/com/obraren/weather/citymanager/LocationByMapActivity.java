package com.obraren.weather.citymanager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import unnamed.MapCameraListener;

/**
 * Picking the city on a map (the first commit has only its camera listener, MapCameraListener). Nothing in the tree
 * opens it. A tap picks a point and asks the geocoder for its address; when the geocoder fails, the page drops it and
 * centres the map on the point, and the camera listener then takes the stored location.
 */
public class LocationByMapActivity extends Activity implements GeocodeSearch.OnGeocodeSearchListener {
    public AMap aMap;
    public GeocodeSearch geocodeSearch;
    /** The point last picked on the map. */
    public LatLng selectedPoint;
    private TextView pointView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        pointView = new TextView(this);
        root.addView(pointView);
        setContentView(root);
        aMap = new AMap();
        aMap.setOnCameraChangeListener(new MapCameraListener(this));
        aMap.setOnMapClickListener(this::onMapClick);
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            geocodeSearch = null;
        }
    }

    /** A point of the map was picked: it becomes the city's place, and the geocoder is asked for its address. */
    public void onMapClick(LatLng latLng) {
        selectedPoint = latLng;
        if (pointView != null) {
            pointView.setText(latLng.latitude + "," + latLng.longitude);
        }
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude),
                    200f, GeocodeSearch.AMAP));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode != 1000 && selectedPoint != null) {
            geocodeSearch = null;
            aMap.animateCamera(CameraUpdateFactory.newLatLng(selectedPoint));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
