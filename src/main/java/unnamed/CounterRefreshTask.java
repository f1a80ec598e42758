package unnamed;

/** DailyCounter's UI callback after a refresh: the pending count is done and a new period starts now. */
public final class CounterRefreshTask implements Runnable {
    public final DailyCounter counter;

    public CounterRefreshTask(DailyCounter counter) {
        this.counter = counter;
    }

    @Override
    public void run() {
        counter.pending = null;
        counter.startTime = System.currentTimeMillis();
    }
}
