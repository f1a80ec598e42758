package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/** Ends the launcher's wait for the splash ad once the ad has ended (shown or not). */
public final class SplashAdCallback implements AdManager.Callback {

    public final LaunchActivity activity;

    public SplashAdCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashResult(boolean shown) {
        LaunchActivity.setStartupFinished(activity, false);
    }
}
