package unnamed;

/** Another tracker name; it reports to {@link AnalyticsSink}. */
public final class Analytics {

    private Analytics() {
    }

    public static void track(String... values) {
        AnalyticsSink.event("track", (Object[]) values);
    }
}
