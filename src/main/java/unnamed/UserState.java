package unnamed;

/** The account's standing as the server last gave it (kept in {@link PreferenceStore}); a new user is neither blocked nor disabled. */
public final class UserState {

    public static final String KEY_BLOCKED = "user_blocked";
    public static final String KEY_DISABLED = "user_disabled";

    private UserState() {
    }

    public static boolean isBlocked() {
        return PreferenceStore.getBoolean(KEY_BLOCKED, false);
    }

    public static boolean isDisabled() {
        return PreferenceStore.getBoolean(KEY_DISABLED, false);
    }
}
