package unnamed;

/** The launcher's own preference file and the flag it keeps there. */
public final class PrefKeys {

    private PrefKeys() {
    }

    public static final String prefName = "launch_prefs";

    /** Set once the review-mode start page has been shown; while unset LaunchActivity opens it. */
    public static final String flagKey = "review_page_shown";
}
