package unnamed;

/**
 * The switches of the app's ad flow. enabled: review mode (ads off, plain start pages); locked: the flow
 * is held; ready: the splash has been prepared (SplashSetup). Outside review mode nothing sets enabled or
 * locked, so the app runs its ordinary flow.
 */
public final class AdFlow {

    private AdFlow() {
    }

    static volatile boolean enabled;
    static volatile boolean locked;
    static volatile boolean ready;
    /** When the last (hot) start of the flow began. */
    static volatile long startedAt;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isLocked() {
        return locked;
    }

    public static boolean isReady() {
        return ready;
    }

    /** Ads may be shown: the splash is prepared and the flow is neither in review mode nor held. */
    public static boolean shouldShow() {
        return ready && !enabled && !locked;
    }

    /** An ad may be shown now (LaunchPermissionObserver): as {@link #shouldShow()}. */
    public static boolean isAvailable() {
        return shouldShow();
    }

    /** The app came (back) to the front: a new round of the flow begins. */
    public static void start() {
        startedAt = System.currentTimeMillis();
    }

    /** AdLoader2 without the cinema flag: the flow skips its ad, the splash counts as prepared. */
    public static void prepare() {
        ready = true;
    }

    /** AdLoader2 without the cinema flag: the round of the flow ends (nothing is held). */
    public static void reset() {
        locked = false;
        startedAt = 0L;
    }
}
