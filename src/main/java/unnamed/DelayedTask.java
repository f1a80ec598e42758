package unnamed;

/** Run by a screen shortly after it is set up: lays the top screen out under the status bar. */
public final class DelayedTask implements Runnable {
    public static final DelayedTask INSTANCE = new DelayedTask();
    public static final DelayedTask task = INSTANCE;

    private DelayedTask() {
    }

    @Override
    public void run() {
        EventTracker.refreshStatusBar();
    }
}
