package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** Told by {@link AdReportHub} that a loader's ecpm was reported: the load event records it. */
public final class EcpmCallback {

    public final AdLoader loader;
    public final AdLoadEvent event;

    public EcpmCallback(AdLoader loader, AdLoadEvent event) {
        this.loader = loader;
        this.event = event;
    }

    public void onReported(double ecpm) {
        if (event != null) {
            event.ecpmReported = true;
            event.reportedEcpm = ecpm;
        }
    }
}
