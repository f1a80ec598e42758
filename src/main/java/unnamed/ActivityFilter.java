package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/** Screens that show no hot-start ad when the app comes back to the foreground. */
public final class ActivityFilter {

    private ActivityFilter() {
    }

    /** The launcher's screen (the splash) shows its own ad when the app comes back through it. */
    public static boolean isExcluded(Activity activity) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        return launcher != null && launcher.getClassName().equals(activity.getClass().getName());
    }
}
