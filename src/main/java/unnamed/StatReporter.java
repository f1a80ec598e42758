package unnamed;

/** Another tracker name; it reports to {@link AnalyticsSink}. */
public final class StatReporter {

    private StatReporter() {
    }

    public static void report(String... values) {
        AnalyticsSink.event("report", (Object[]) values);
    }
}
