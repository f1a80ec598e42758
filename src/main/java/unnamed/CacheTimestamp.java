package unnamed;

/** When a scene ad of the main screen was last asked for: another waits until the interval has passed. */
public final class CacheTimestamp {

    /** The single instance (callers keep it as `fileList`). */
    public static final CacheTimestamp fileList = new CacheTimestamp();

    public static final String KEY_LAST_SCENE_AD = "cache_last_scene_ad";
    /** Half an hour between two scene ads. */
    public static final long INTERVAL = 30 * 60 * 1000L;

    private CacheTimestamp() {
    }

    public static boolean isExpired() {
        long last = PreferenceStore.getLong(KEY_LAST_SCENE_AD, 0L);
        long now = System.currentTimeMillis();
        return last <= 0 || now < last || now - last >= INTERVAL;
    }

    public static void mark() {
        PreferenceStore.putLong(KEY_LAST_SCENE_AD, System.currentTimeMillis());
    }
}
