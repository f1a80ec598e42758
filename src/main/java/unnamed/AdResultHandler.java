package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/** Hands the result of the launch scene on to the launcher (its compliance step ends there). */
public final class AdResultHandler implements AdRouter.Listener {

    public final LaunchActivity activity;

    public AdResultHandler(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (!activity.isFinishing()) {
            activity.onLaunchDone(result);
        }
    }
}
