package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/**
 * Once the start-page config has loaded, drops the stale one the launcher held and goes on: the splash
 * animation on a first launch of a non-member, else straight to the next step.
 */
public final class AdCacheCleaner implements AdRouter.ConfigCallback {

    public final LaunchActivity activity;

    public AdCacheCleaner(LaunchActivity activity) {
        this.activity = activity;
    }

    /** Drops the cached start page, so that the next launch asks for the config again. */
    public static void clear() {
        AdState.pendingPage = null;
    }

    @Override
    public void onConfig(String config) {
        AdState.pendingPage = config;
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isFirstLaunch && !AccountManager.instance.getUser().isMember()) {
            activity.startupView.startAnimation();
        } else {
            Dispatcher.post(activity.launchRunnable);
        }
    }
}
