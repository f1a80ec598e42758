/*
 * Handles clicks on the back button of SearchActivity: it closes that activity with its exit
 * transition, then reports the click to the Sensors Data auto-tracker.
 */
package com.obraren.weather.tour;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** 返回按钮接口 */
public class SearchActivity$1 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivity$1(SearchActivity activity) { this.activity = activity; }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // finishAfterTransition plays any exit transition before the activity closes; tracking
        // runs only after the close has been requested.
        activity.finishAfterTransition();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
