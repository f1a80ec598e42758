package unnamed;

import android.app.Activity;

/** Whether an activity can still show something. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
