package unnamed;

/** The app's modes that change what it shows. */
public final class AppStatus {

    private AppStatus() {
    }

    /** Simple mode (the plain app without feeds); nothing in this build turns it on. */
    static volatile boolean simpleMode;

    /** Review mode: the ad flow's switch (AdFlow). */
    public static boolean isReviewMode() {
        return AdFlow.isEnabled();
    }

    public static boolean isSimpleMode() {
        return simpleMode;
    }
}
