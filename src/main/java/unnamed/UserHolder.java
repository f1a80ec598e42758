package unnamed;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

/**
 * The user's attribution type (the channel code the server assigns; LaunchActivity compares it with the
 * app's channel codes). No server has assigned one in this build: the type is {@link #NO_ATTRIBUTION}.
 */
public final class UserHolder {

    public static final String NO_ATTRIBUTION = "0";
    private static final String KEY_USER_TYPE = "user_type";
    private static final int REQUEST_NOTIFICATIONS = 1002;

    private static final UserHolder INSTANCE = new UserHolder();

    private UserHolder() {
    }

    public static UserHolder getInstance() {
        return INSTANCE;
    }

    public String getUserType() {
        return PreferenceStore.getString(KEY_USER_TYPE, NO_ATTRIBUTION);
    }

    /** OPPO shows no notifications until the user allows them: ask once at the start (Android 13+). */
    public static void requestOppoPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
        }
    }
}
