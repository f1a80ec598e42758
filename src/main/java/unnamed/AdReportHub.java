package unnamed;

/** The ad SDK's ecpm reports: each goes to the analytics with its loader's position, then its callback hears it went out. */
public final class AdReportHub {

    private static final AdReportHub INSTANCE = new AdReportHub();

    private AdReportHub() {
    }

    public static AdReportHub getInstance() {
        return INSTANCE;
    }

    public void report(double ecpm, EcpmCallback callback) {
        AnalyticsSink.event("ad_ecpm", callback.loader.getPositionId(), callback.loader.getPositionType(), ecpm);
        callback.onReported(ecpm);
    }
}
