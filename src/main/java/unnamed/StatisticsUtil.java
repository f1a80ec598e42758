package unnamed;

/** Statistics of the voice page (an event and its properties), sent to the app's analytics. */
public final class StatisticsUtil {
    private StatisticsUtil() {
    }

    public static void trackEvent(String event, String... properties) {
        AnalyticsSink.event(event == null ? "" : event, (Object[]) properties);
    }
}
