package unnamed;

/** A count that DailyCounter still has to make: the time spent so far is taken when it runs. */
public final class PendingTask implements Runnable {
    public final DailyCounter counter;

    public PendingTask(DailyCounter counter) {
        this.counter = counter;
    }

    @Override
    public void run() {
        counter.elapsedMillis = counter.getElapsedMillis();
        counter.pending = null;
    }
}
