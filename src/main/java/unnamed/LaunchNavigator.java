package unnamed;

import android.content.Intent;

import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.main.MainActivity;

/** Moves the launcher on: to its next step, or to the main screen. */
public final class LaunchNavigator {

    public final LaunchActivity activity;

    public LaunchNavigator(LaunchActivity activity) {
        this.activity = activity;
    }

    /** The launch checks are done: go on to the splash and then the next screen. */
    public void navigate() {
        if (!activity.isFinishing()) {
            LaunchActivity.finishAndGoNext(activity);
        }
    }

    /** Opens the main screen with what the launcher was started with, and closes the launcher. */
    public static void openMain(LaunchActivity activity) {
        StatisticsHelper.onPageEvent(StringDecoder.decode(""));
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(StringDecoder.decode(""), activity.fromPage);
        intent.putExtra(StringDecoder.decode(""), activity.isFirstLaunch);
        intent.putExtra(StringDecoder.decode(""), activity.pendingPage);
        intent.putExtra(StringDecoder.decode(""), activity.jumpTabId);
        intent.putExtra(StringDecoder.decode(""), activity.params.toJSONString());
        activity.startActivity(intent);
        activity.finish();
    }
}
