/*
 * Logs the user out when run: it tells any configured privacy-policy listener that the policy
 * changed, resets two stored preference values, and marks both LogoutHintActivity and the
 * UserSession as logged out. It then closes every open activity and passes ActivityHolder.activity
 * to ThreadUtils.runInUIThreadDelayed with a 100 ms delay.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

public class LogoutTask implements Runnable {
    public final PreferenceHolder preferenceHolder;
    public final Activity activity;

    public LogoutTask(PreferenceHolder preferenceHolder, Activity activity) {
        this.preferenceHolder = preferenceHolder;
        this.activity = activity;
    }

    @Override
    public void run() {
        SceneAdParams sceneAdParams = SceneAdConfig.getParams();
        // Both the params and their listener can be null, so the callback fires only when each of
        // them is set.
        if (sceneAdParams != null && sceneAdParams.getPrivacyPolicyListener() != null) {
            sceneAdParams.getPrivacyPolicyListener().onPolicyChanged();
        }
        PreferenceHolder holder = preferenceHolder;
        SharePrefenceUtils sharedPrefs = holder.sharedPrefs;
        String key = StringDecoder.decode("");
        int i = 0;
        // Writes false under one key and null under another in the holder's shared preferences
        // before the session flags are cleared.
        sharedPrefs.putBoolean(key, false);
        holder.sharedPrefs.putString(StringDecoder.decode(""), null);
        LogoutHintActivity.markLoggedOut();
        UserSession.getInstance().setLoggedIn(false);
        UserSession.getInstance().setFlag(false);
        // All activities are finished first; the delayed call then runs 100 ms later on the UI
        // thread, after the stack has been closed.
        ActivityUtils.finishAllActivities();
        ThreadUtils.runInUIThreadDelayed(ActivityHolder.activity, 100L);
        for (; i < 10; i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
