package unnamed;

/** The ad configuration that the app keeps: the scene set for today. */
public final class AdConfigProvider {

    /** Key of the scene that the ad configuration gives for today. */
    public static final String KEY_TODAY_SCENE = "cache_today_scene";

    private AdConfigProvider() {
    }

    /** The ad module's configuration (CallbackDispatcher's auto-strategy requests). */
    public static AdConfigHolder getAdConfig() {
        return AdConfigHolder.getInstance();
    }

    /** The scene given for today, "" when the configuration gives none. */
    public static String getTodayKey() {
        return PreferenceStore.getString(KEY_TODAY_SCENE, "");
    }
}
