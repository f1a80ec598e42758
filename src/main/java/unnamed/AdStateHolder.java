package unnamed;

import com.xm.ark.adcore.core.AdWorker;

/** An ad worker's tracking state: the record of its current load, reported once to the analytics. */
public final class AdStateHolder {

    public final AdTrackRecord record = new AdTrackRecord();

    /** Sends the record of the worker's load to the analytics; the load is then no longer tracked. */
    public void report(AdWorker worker) {
        AnalyticsSink.event("ad_load_track", worker.getName(), record.getStatus(), record.ready, record.errorCode,
                record.getLevel(), record.getMessage(), record.getEcpm(), record.getEcpmReveal());
        record.setStatus(null);
    }
}
