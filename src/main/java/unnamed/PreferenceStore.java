package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key/value settings, kept in the SharedPreferences of the application context. Every
 * other preference name (PrefsHelper, CacheKeys, ConfigStore, ...) reads and writes through here.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static SharedPreferences prefs() {
        Context context = Utils.getApp();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under the key
        }
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public static int getIntOrDefault(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under the key
        }
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under the key
        }
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under the key
        }
    }

    /** Stores the value's text under the key (CalendarFragment stores the chosen sign's index). */
    public static void saveString(String key, Object value) {
        putString(key, String.valueOf(value));
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    /** The text stored under the key, "" when there is none. */
    public static String get(String key) {
        return getString(key, "");
    }
}
