package unnamed;

import android.content.Context;

/** Another tracker name; it reports to {@link AnalyticsSink}. */
public final class EventTracker2 {

    private EventTracker2() {
    }

    public static void track(Context context, String message) {
        AnalyticsSink.event(message, context == null ? null : context.getClass().getSimpleName());
    }
}
