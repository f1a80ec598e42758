/*
 * Handles clicks on the clear button beside the search field: it empties the field, then reports
 * the click to the auto-tracker.
 */
package com.obraren.weather.tour;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 搜索输入框清空按钮接口
public class SearchActivity$7 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivity$7(SearchActivity activity) { this.activity = activity; }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // setText notifies the field's TextWatchers, so the watcher added in onCreate sees the
        // clearing just as it would see typed input.
        SearchActivity.getSearchEditText(activity).setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
