package unnamed;

/** Whether the calendar's optional lunar (almanac) card is on: the app config's switch, on unless the config turns it off. */
public final class FeatureSwitch {
    public static final String KEY = "feature_lunar_card";

    private FeatureSwitch() {
    }

    public static boolean isOpen() {
        return PreferenceStore.getBoolean(KEY, true);
    }
}
