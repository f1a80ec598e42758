package unnamed;

/** Runs work on the main thread (hands on to {@link Scheduler}). */
public final class UiThreadUtils {
    private UiThreadUtils() {
    }

    public static void post(Runnable runnable) {
        Scheduler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        Scheduler.postDelayed(runnable, delayMillis);
    }
}
