package unnamed;

/**
 * The build's flags (BuildConfig's DEBUG). A release build: debug only when the system property
 * {@code app.debug} is {@code true}.
 */
public final class BuildFlags {

    private BuildFlags() {
    }

    public static boolean isDebug() {
        return Boolean.getBoolean("app.debug");
    }
}
