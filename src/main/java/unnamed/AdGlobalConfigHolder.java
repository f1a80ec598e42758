package unnamed;

/** The ad server's global config once fetched (null until then: no SDK server answers here). */
public final class AdGlobalConfigHolder {

    /** The config's fields that the app reads. */
    public static final class Config {
        /** How long, in minutes, a bid ad stays in the cache. */
        public int bidCacheTimeMinute;
    }

    private static volatile Config config;

    private AdGlobalConfigHolder() {
    }

    public static Config getConfig() {
        return config;
    }
}
