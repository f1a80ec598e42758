// Stand-in for SensorsData analytics: the click tracker is an analytics sink, not rebuilt; it only logs the click.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        if (view != null) {
            Log.d("SA.AutoTrack", "$AppClick " + view.getClass().getSimpleName() + " id=" + view.getId());
        }
    }
}
