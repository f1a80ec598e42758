package unnamed;

import android.app.Activity;

/** Holds the screen that a posted FinishActivityRunnable closes. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
