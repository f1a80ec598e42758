package unnamed;

import com.quavafen.template.module.launch.LaunchActivity;

/** Once the start configuration has been asked for, the launcher opens the main screen. */
public final class ConfigLoadedCallback implements AdConfigLoader.Callback {

    public final LaunchActivity activity;

    public ConfigLoadedCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigLoaded(boolean loaded) {
        if (!activity.isFinishing()) {
            LaunchNavigator.openMain(activity);
        }
    }
}
