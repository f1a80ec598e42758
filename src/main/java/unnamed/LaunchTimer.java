package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The launcher's counters: install time, last open and launch times, launch count, and the daily state
 * (first open of the day, splash, guide, popup, show and ad counts, reward, report) that LaunchActivity
 * resets on the first open of each day.
 */
public final class LaunchTimer {

    public static final String KEY_INSTALL_TIME = "install_time";
    public static final String KEY_IS_NEW_USER = "is_new_user";
    public static final String KEY_LAST_OPEN_TIME = "last_open_time";
    public static final String KEY_LAST_LAUNCH_TIME = "last_launch_time";
    public static final String KEY_LAUNCH_COUNT = "launch_count";
    public static final String KEY_DAILY_FIRST_OPEN = "daily_first_open";
    public static final String KEY_DAILY_SPLASH = "daily_splash";
    public static final String KEY_DAILY_GUIDE = "daily_guide";
    public static final String KEY_DAILY_REPORTED = "daily_reported";
    public static final String KEY_DAILY_POPUP = "daily_popup";
    public static final String KEY_DAILY_SHOW_COUNT = "daily_show_count";
    public static final String KEY_DAILY_AD_COUNT = "daily_ad_count";
    public static final String KEY_DAILY_REWARD = "daily_reward";
    static final String KEY_DAILY_LIMIT = "daily_limit";
    static final String KEY_REPORTED = "reported";

    public static final LaunchTimer instance = new LaunchTimer();


    private LaunchTimer() {
    }

    /** One preference file, read and written key by key. */
    public static final class Prefs {
        private final String name;

        Prefs(String name) {
            this.name = name;
        }

        private SharedPreferences prefs() {
            return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public long getLong(String key, long defaultValue) {
            return prefs().getLong(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            return prefs().getInt(key, defaultValue);
        }

        public void putLong(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }

        public void putInt(String key, int value) {
            prefs().edit().putInt(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }
    }

    private final Prefs prefs = new Prefs("launch_timer");
    private final Prefs dailyPrefs = new Prefs("launch_timer_daily");

    public Prefs getPrefs() {
        return prefs;
    }

    public Prefs getDailyPrefs() {
        return dailyPrefs;
    }

    /** When the app was first opened; 0 before that. */
    public static long getInstallTime() {
        return instance.prefs.getLong(KEY_INSTALL_TIME, 0L);
    }

    /** The first day is the day of the install. */
    public static long getFirstDayTime() {
        return getInstallTime();
    }

    public static void setFirstDay(boolean isFirstDay) {
        AdState.isFirstLaunch = isFirstDay;
    }

    /** How many prompts may be shown today. */
    public static void setDailyLimit(int limit) {
        instance.dailyPrefs.putInt(KEY_DAILY_LIMIT, limit);
    }

    /** Whether today's start has been reported. */
    public static void setReported(boolean reported) {
        instance.prefs.putBoolean(KEY_REPORTED, reported);
    }
}
