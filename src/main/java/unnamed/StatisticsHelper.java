package unnamed;

import org.json.JSONObject;

/** Statistics calls of the launch screen; they report to {@link AnalyticsSink}. */
public final class StatisticsHelper {

    private StatisticsHelper() {
    }

    public static void onStatisticsD(String... values) {
        AnalyticsSink.event("statistics", (Object[]) values);
    }

    public static void onPageEvent(String page) {
        AnalyticsSink.event("page", page);
    }

    public static void onJsonEvent(String event, JSONObject properties) {
        AnalyticsSink.event(event, properties == null ? null : properties.toString());
    }
}
