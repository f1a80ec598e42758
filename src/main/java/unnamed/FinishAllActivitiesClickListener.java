/*
 * Click listener that closes every open activity through ActivityUtils, then reports the click to
 * the Sensors Data auto-tracker.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FinishAllActivitiesClickListener
        implements View.OnClickListener {
    /**
     * The listener holds no fields, so this one shared instance can serve any number of views.
     */
    public static final FinishAllActivitiesClickListener INSTANCE = new FinishAllActivitiesClickListener();

    @Override
    public final void onClick(View view) {
        ActivityUtils.finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
