/*
 * Sends events to AnalyticsSink, either as a batch with an optional completion listener or as one
 * event with string parameters.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Reports events to {@link AnalyticsSink}. */
public final class EventReporter {

    /** Told on the main looper once a batch of events has been reported. */
    public interface Listener {
        void onReported(boolean success);
    }

    public final Context context;

    private EventReporter(Context context) {
        this.context = context;
    }

    public static EventReporter with(Context context) {
        return new EventReporter(context);
    }

    public void report(String[] events, Listener listener) {
        if (events != null) {
            for (String event : events) {
                AnalyticsSink.event(event);
            }
        }
        if (listener != null) {
            // The listener is always told success. The call is posted to the main looper, so it
            // runs after report returns, even when report is called on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> listener.onReported(true));
        }
    }

    public static void report(String event, String... params) {
        AnalyticsSink.event(event, (Object[]) params);
    }
}
