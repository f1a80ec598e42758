package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * The one place that every tracker name of the app (EventTracker, StatisticsHelper, EventReporter,
 * Analytics, ...) reports to. The analytics service behind it is not rebuilt: an event is written
 * to the log at debug level and goes nowhere else.
 */
public final class AnalyticsSink {

    public static final String TAG = "Analytics";

    private AnalyticsSink() {
    }

    public static void event(String name, Object... params) {
        Log.d(TAG, name + (params == null || params.length == 0 ? "" : " " + Arrays.deepToString(params)));
    }
}
