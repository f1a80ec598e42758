package unnamed;

/** Reports DailyCounter's figures (time spent, count of the day) to the app's analytics. */
public final class StatsTask implements Runnable {
    public final long elapsedMillis;
    public final int dayCount;

    public StatsTask(long elapsedMillis, int dayCount) {
        this.elapsedMillis = elapsedMillis;
        this.dayCount = dayCount;
    }

    @Override
    public void run() {
        AnalyticsSink.event(DailyCounter.TAG_KEY, elapsedMillis, dayCount);
    }
}
