// Stand-in for the AMap search SDK: the result of an address search (none arrive here: searches fail without AMap's servers).
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private final Object query;

    public GeocodeResult(Object query) {
        this.query = query;
    }

    public Object getQuery() {
        return query;
    }
}
