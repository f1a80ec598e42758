package unnamed;

/** Another tracker name; it reports to {@link AnalyticsSink}. */
public final class Stat {

    private Stat() {
    }

    public static void trackEvent(String... values) {
        AnalyticsSink.event("event", (Object[]) values);
    }
}
