package unnamed;

/** The app's start gate: while the ad flow is held (AdFlow locked) the start may not go on. */
public final class StartupChecker {

    /** Told when the start is held (false); not told when it may go on. */
    public interface Callback {
        void onChecked(boolean passed);
    }

    private static final StartupChecker INSTANCE = new StartupChecker();

    private StartupChecker() {
    }

    public static StartupChecker getInstance() {
        return INSTANCE;
    }

    public void check(Callback callback) {
        if (AdFlow.isLocked()) {
            Dispatcher.post(() -> callback.onChecked(false));
        }
    }
}
