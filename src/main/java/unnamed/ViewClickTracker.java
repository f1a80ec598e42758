package unnamed;

import android.view.View;

/** Reports a click on a view to {@link AnalyticsSink}. */
public final class ViewClickTracker {

    private ViewClickTracker() {
    }

    /** Reports the click and returns when it happened (ms since the epoch). */
    public static long trackClick(View view) {
        long now = System.currentTimeMillis();
        AnalyticsSink.event("click", view == null ? null : view.getClass().getSimpleName(), now);
        return now;
    }
}
