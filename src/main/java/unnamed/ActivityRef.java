package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/** Refers the start gate's answer back to the launcher. */
public final class ActivityRef implements StartupChecker.Callback {

    public final LaunchActivity activity;

    public ActivityRef(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChecked(boolean passed) {
        if (!activity.isFinishing()) {
            activity.onStartupDone(passed);
        }
    }
}
