/*
 * Keeps HomeReceiver's prompt bookkeeping in the private "widget_prefs" file, the same file
 * WidgetManager writes its "state_" keys to. It holds three per-entry counts, a last time and a
 * lock flag. Each setter writes one key with apply(), which queues the disk write while the new
 * value is readable at once. Each getter returns 0 or false for a key that was never written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The home-prompt counters of HomeReceiver: how often each entry (A, B, C) prompted today, and whether prompts are locked. */
public final class WidgetPrefs {

    public static final String PREFS_NAME = "widget_prefs";
    public static final String KEY_LAST_TIME = "last_time";
    public static final String KEY_COUNT_A = "count_a";
    public static final String KEY_COUNT_B = "count_b";
    public static final String KEY_COUNT_C = "count_c";
    public static final String KEY_LOCKED = "locked";

    private WidgetPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getCountA(Context context) {
        return prefs(context).getInt(KEY_COUNT_A, 0);
    }

    public static void setCountA(Context context, int count) {
        prefs(context).edit().putInt(KEY_COUNT_A, count).apply();
    }

    public static int getCountB(Context context) {
        return prefs(context).getInt(KEY_COUNT_B, 0);
    }

    public static void setCountB(Context context, int count) {
        prefs(context).edit().putInt(KEY_COUNT_B, count).apply();
    }

    public static int getCountC(Context context) {
        return prefs(context).getInt(KEY_COUNT_C, 0);
    }

    public static void setCountC(Context context, int count) {
        prefs(context).edit().putInt(KEY_COUNT_C, count).apply();
    }

    public static void setLastTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_TIME, time).apply();
    }

    /** Prompts are locked once a prompt has been raised (WidgetManager state 4) until the user has answered it. */
    public static boolean isLocked(Context context) {
        return prefs(context).getBoolean(KEY_LOCKED, false);
    }

    /**
     * WidgetManager.setState also calls this for state 4, so the lock is set and cleared together
     * with the home-prompt state.
     */
    public static void setLocked(Context context, boolean locked) {
        prefs(context).edit().putBoolean(KEY_LOCKED, locked).apply();
    }
}
