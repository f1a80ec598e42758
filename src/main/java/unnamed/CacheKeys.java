package unnamed;

/** Cached flags of the app's configuration, in {@link PreferenceStore}. */
public final class CacheKeys {

    /** The store's single instance (callers keep it as `fileList`). */
    public static final CacheKeys fileList = new CacheKeys();

    /** Key of the flag that holds back ads and gates the main screen behind the unlock dialog. */
    public static final String KEY_CINEMA_FLAG = "cache_cinema_flag";
    /** Key of the business type the ad config was served for. */
    public static final String KEY_BUSINESS_TYPE = "cache_business_type";
    /** Key under which MainModel stores the main screen's tabs as JSON. */
    public static final String solarTermsKey = "cache_main_tabs";

    private CacheKeys() {
    }

    public static boolean isCinemaFlagSet() {
        return PreferenceStore.getBoolean(KEY_CINEMA_FLAG, false);
    }

    /** The business type, "" when none was stored. */
    public static String getBusinessType() {
        return PreferenceStore.getString(KEY_BUSINESS_TYPE, "");
    }

    /** The main screen's tabs as JSON, stored under {@link #solarTermsKey}; "" when none are. */
    public static String mainTabsKey() {
        return PreferenceStore.get(solarTermsKey);
    }
}
