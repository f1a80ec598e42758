package unnamed;

import android.content.Context;

/** Reads a text setting; the same store as {@link PreferenceStore}. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** The text stored under the key, "" when there is none. */
    public static String getString(Context context, String key) {
        return PreferenceStore.getString(key, "");
    }
}
