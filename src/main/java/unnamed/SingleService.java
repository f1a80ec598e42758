package unnamed;

/** Runs work later on the main thread (hands on to {@link Scheduler}). */
public final class SingleService {

    private SingleService() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        Scheduler.postDelayed(runnable, delayMillis);
    }
}
