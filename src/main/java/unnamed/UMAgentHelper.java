package unnamed;

/** Another tracker name (Umeng's event calls); it reports to {@link AnalyticsSink}. */
public final class UMAgentHelper {

    private UMAgentHelper() {
    }

    public static void track(String... values) {
        AnalyticsSink.event("track", (Object[]) values);
    }

    public static void track(String event, String[] properties) {
        AnalyticsSink.event(event, (Object[]) properties);
    }
}
