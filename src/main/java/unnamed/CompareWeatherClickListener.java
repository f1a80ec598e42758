/*
 * Closes the compare-weather activity on click, sends a statistics event and reports the click to
 * the analytics auto-tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.guide.CompareWeatherActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CompareWeatherClickListener implements View.OnClickListener {
    public final CompareWeatherActivity activity;

    public CompareWeatherClickListener(final CompareWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        CompareWeatherActivity activity = this.activity;
        // Throws when the held activity is null, so neither finish nor the reports run.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
        // The report still runs after finish, because finish only schedules the activity to close
        // and does not end this method.
        StatReporter.report(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
