// Stand-in for the AMap SDK: a marker on the map at a place.
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
