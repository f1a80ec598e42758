package unnamed;

import android.content.Context;

/**
 * The widget guide's states, kept with the widget prefs. State {@link #STATE_HOME_PROMPT} asks the app to offer
 * a home-screen widget the next time it opens; while it is set, HomeReceiver raises no further prompt.
 */
public final class WidgetManager {

    public static final int STATE_HOME_PROMPT = 4;
    static final String KEY_STATE = "state_";

    private WidgetManager() {
    }

    public static void setState(Context context, int state, boolean on) {
        context.getSharedPreferences(WidgetPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_STATE + state, on).apply();
        if (state == STATE_HOME_PROMPT) {
            WidgetPrefs.setLocked(context, on);
        }
    }

    public static boolean getState(Context context, int state) {
        return context.getSharedPreferences(WidgetPrefs.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_STATE + state, false);
    }
}
