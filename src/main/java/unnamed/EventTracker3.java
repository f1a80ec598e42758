package unnamed;

/** Another tracker name; it reports to {@link AnalyticsSink}. */
public final class EventTracker3 {

    private EventTracker3() {
    }

    public static void track(String... values) {
        AnalyticsSink.event("track", (Object[]) values);
    }

    /** The location found, as alternating names and values (latitude and longitude are numbers). */
    public static void trackLocation(Object... values) {
        AnalyticsSink.event("location", values);
    }

    public static void trackEvent(String... values) {
        AnalyticsSink.event("event", (Object[]) values);
    }

    /** An exposure. */
    public static void show(String... values) {
        AnalyticsSink.event("show", (Object[]) values);
    }

    public static void report(String event) {
        AnalyticsSink.event(event);
    }
}
