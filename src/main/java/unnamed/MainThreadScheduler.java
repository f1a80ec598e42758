package unnamed;

/** Runs tasks on the main looper (through Scheduler). */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        Scheduler.postDelayedOnMain(runnable, delayMillis);
    }
}
