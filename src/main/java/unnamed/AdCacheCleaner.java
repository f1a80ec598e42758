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

    /**
     * Opens a web page of the app in its web screen, under the title given (withHead, showTitle and fullScreen are
     * the ad SDK's page options; the app's web screen always shows its title bar).
     */
    public static void open(android.content.Context context, String url, boolean withHead, boolean showTitle,
                            String title, boolean fullScreen) {
        android.content.Intent intent = new android.content.Intent(context,
                com.norredex.point.wall.common.activity.CommonWebActivity.class);
        intent.putExtra(com.norredex.point.wall.common.activity.CommonWebActivity.KEY_URL, url);
        intent.putExtra(com.norredex.point.wall.common.activity.CommonWebActivity.KEY_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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
