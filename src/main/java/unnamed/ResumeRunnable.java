package unnamed;

import com.obraren.floatview.FloatWindowActivity;

/**
 * Back from the battery-optimisation settings: counts whether the user switched it off, and closes the float window
 * screen, whose question is answered.
 */
public final class ResumeRunnable implements Runnable {

    public final FloatWindowActivity activity;

    public ResumeRunnable(FloatWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        boolean ignoring = BackgroundPermissionUtils.isIgnoringBatteryOptimizations2(activity);
        EventTracker.track(StringResolver.decrypt(""), String.valueOf(ignoring));
        activity.finish();
    }
}
