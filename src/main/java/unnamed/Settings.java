package unnamed;

/** The user's settings that the app keeps in {@link PreferenceStore}. */
public final class Settings {

    public static final String KEY_PRIVACY_ACCEPTED = "settings_privacy_accepted";
    private static final Settings INSTANCE = new Settings();

    private Settings() {
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    public boolean isPrivacyAccepted() {
        return PreferenceStore.getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }
}
