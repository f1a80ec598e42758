package unnamed;

/** The home page's ad cache: a refresh drops what was cached, so that the next showing asks again. */
public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    /** How many times the cache was refreshed. */
    public int refreshCount;

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        refreshCount++;
        AdCacheCleaner.clear();
    }
}
