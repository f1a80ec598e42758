/*
 * Handles clicks on the search button: it puts SearchActivity into search mode, asks the
 * activity's view model to search for its pending keyword, and then reports the click to the
 * auto-tracker.
 */
package com.obraren.weather.tour;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** 搜索按钮接口 */
public class SearchActivity$2 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivity$2(SearchActivity activity) { this.activity = activity; }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SearchActivity.setSearchMode(activity, true);
        // The keyword is read through the static accessor and passed on as stored, with no check
        // for null or blank text.
        SearchActivity.getViewModel(activity)
                .search(SearchActivity.getPendingKeyword(activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
