package unnamed;

/** Runs work on the main looper: the launcher's name for Scheduler.post / postDelayed. */
public final class Dispatcher {

    private Dispatcher() {
    }

    public static void post(Runnable runnable) {
        Scheduler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        Scheduler.postDelayed(runnable, delayMillis);
    }
}
