/*
 * A lazily created singleton that sends each ad-scene entry, with its entrance and source, to the
 * analytics as an ad_entry event. The first getInstance call fixes the context, and arguments
 * passed later are ignored.
 */
package unnamed;

import android.content.Context;

/** Reports that the user reached an ad scene: its entrance and source go to the analytics. */
public final class AdEntryReporter {
    private static volatile AdEntryReporter instance;

    public final Context context;

    private AdEntryReporter(Context context) {
        this.context = context;
    }

    public static AdEntryReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdEntryReporter.class) {
                if (instance == null) {
                    // Stores the application context, so an activity passed in is not held by the
                    // singleton.
                    instance = new AdEntryReporter(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void reportEntry(String activityEntrance, String activitySource) {
        AnalyticsSink.event("ad_entry", activityEntrance, activitySource);
    }
}
