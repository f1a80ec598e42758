package unnamed;

/**
 * What the user chose when the start guide ran (the chosen name). Empty until the guide has run; while it is
 * empty the launcher goes through the guide and the start configuration before the main screen.
 */
public final class UserStore {

    public static final UserStore instance = new UserStore();
    private static final String KEY_NAME = "user_store_name";

    private UserStore() {
    }

    public String getName() {
        return PreferenceStore.getString(KEY_NAME, "");
    }
}
