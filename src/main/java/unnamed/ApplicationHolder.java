package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/** Holds the launcher for the ad SDK: once the SDK is initialised, the app's start checks run. */
public final class ApplicationHolder implements AdManager.Listener {

    public final LaunchActivity activity;

    public ApplicationHolder(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkReady() {
        if (!activity.isFinishing()) {
            LaunchActivity.startAppInit(activity);
        }
    }
}
