/*
 * Click listener for a title bar's back control: it treats the context as an Activity, triggers
 * its back handling, then reports the click for tracking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.norredex.point.wall.common.view.OverseasTitleBar;

public final class BackClickListener implements View.OnClickListener {
    public final OverseasTitleBar titleBar;
    public final Context context;

    public BackClickListener(OverseasTitleBar titleBar, Context context) {
        this.titleBar = titleBar;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast throws ClassCastException if the context is not an Activity.
        Activity activity = (Activity) this.context;
        if (!activity.isFinishing()) {
            activity.onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
