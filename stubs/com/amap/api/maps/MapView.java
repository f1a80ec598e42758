// Stand-in for the AMap SDK: the map view, a plain frame holding an AMap (no tiles drawn).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() {
        setVisibility(created ? VISIBLE : getVisibility());
    }

    public void onPause() {
        invalidate();
    }

    public void onDestroy() {
        created = false;
        removeAllViews();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putFloat("amap_zoom", map.getCameraPosition().zoom);
        }
    }
}
