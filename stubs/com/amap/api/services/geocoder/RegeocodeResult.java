// Stand-in for the AMap search SDK: the result of an address search (none arrive here: searches fail without AMap's servers).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final Object query;

    public RegeocodeResult(Object query) {
        this.query = query;
    }

    public Object getQuery() {
        return query;
    }
}
