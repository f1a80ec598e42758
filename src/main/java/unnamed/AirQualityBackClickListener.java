/*
 * Back-click handler for the air-quality page: it records a tracking event, finishes the activity,
 * then reports the click to the Sensors Data auto-tracker.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.AirQualityActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The air-quality page's back arrow: tracks the click and closes the page. */
public final class AirQualityBackClickListener implements View.OnClickListener {
    public final AirQualityActivity activity;

    public AirQualityBackClickListener(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(StringResolver.resolve(""));
        // Finishing only asks the activity to close, so the tracker call after it still runs.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
