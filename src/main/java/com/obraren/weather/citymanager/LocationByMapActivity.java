package com.obraren.weather.citymanager;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * Picking the city on a map (the first commit has only its camera listener, MapCameraListener). Nothing in the tree
 * opens it; it holds the members that listener uses.
 */
public class LocationByMapActivity extends Activity {
    public AMap aMap;
    public GeocodeSearch geocodeSearch;
    /** The point last picked on the map. */
    public LatLng selectedPoint;

    /** A point of the map was picked: it becomes the city's place. */
    public void onMapClick(LatLng latLng) {
        selectedPoint = latLng;
    }
}
