package unnamed;

import android.app.Activity;
import android.content.Context;

/** Start-up work for the ad scenes after the first ad answer: each scene's ad is asked for ahead of its use. */
public final class AppInitTasks {

    private AppInitTasks() {
    }

    public static void initWithActivity(Activity activity, String scene) {
        AdManager.getInstance().preload(activity, scene);
    }

    public static void initWithContext(Context context, String scene) {
        AdManager.getInstance().preload(context, scene);
    }
}
