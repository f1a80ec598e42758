package unnamed;

/** Flags that an ad event has happened (a reward video shown...), kept in {@link PreferenceStore}. */
public final class Verify {

    private Verify() {
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return PreferenceStore.getBoolean(key, false);
    }
}
