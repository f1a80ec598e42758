package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/**
 * Once the start configuration has been asked for: a user who has not seen the guide in this run
 * (guideFlag 1) and for whom the configuration came goes through the guide; everyone else opens the main
 * screen.
 */
public final class GuideConfigCallback implements AdConfigLoader.Callback {

    public final LaunchActivity activity;
    public final int guideFlag;

    public GuideConfigCallback(LaunchActivity activity, int guideFlag) {
        this.activity = activity;
        this.guideFlag = guideFlag;
    }

    @Override
    public void onConfigLoaded(boolean loaded) {
        if (activity.isFinishing()) {
            return;
        }
        if (loaded && guideFlag == 1 && !AccountManager.instance.getUser().isMember()) {
            GuideLauncher.start();
            activity.finish();
        } else {
            LaunchNavigator.openMain(activity);
        }
    }
}
