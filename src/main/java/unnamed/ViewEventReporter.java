package unnamed;

/** Another tracker name; it reports to {@link AnalyticsSink}. */
public final class ViewEventReporter {

    private ViewEventReporter() {
    }

    public static void report(String event) {
        AnalyticsSink.event(event);
    }
}
