/*
 * Runnable that records a failed ad load on the worker's tracking record and reports it. It acts
 * only when the record already has a status and the config enables tracking. It copies eCPM values
 * from the loader when one exists, marks the record not ready, and stores the error code with a
 * level derived from it. It then passes the worker to report.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * @description 广告加载结果的上报
 */
public final class AdLoadResultReporter implements Runnable {

    public final AdWorker worker;
    public final ErrorInfo errorInfo;

    public AdLoadResultReporter(AdWorker worker, ErrorInfo errorInfo) {
        this.worker = worker;
        this.errorInfo = errorInfo;
    }

    @Override
    public final void run() {
        AdWorker worker = this.worker;
        ErrorInfo errorInfo = this.errorInfo;
        /**
         * 广告埋点状态数据上报
         */
        AdStateHolder adState = worker.adState;
        AdLoader adLoader = worker.getAdLoader();

        // 不为null并且开启开关的时候才去进行上报
        if (adState.record.getStatus() != null && AdConfigHolder.getConfig().isEnableMTrack()) {

            // With no loader, the eCPM fields keep whatever values the record already held.
            if (adLoader != null) {
                adState.record.setEcpm(adLoader.getStatisticsAdBean().getAdEcpm());
                adState.record.setEcpmReveal(adLoader.getStatisticsAdBean().getAdEcpmReveal());
            }

            // 广告加载结果上报
            AdTrackRecord statusHolder = adState.record;

            // 广告加载结果是异常的
            statusHolder.ready = false;

            int code = errorInfo.getCode();
            statusHolder.errorCode = code;

            // Codes 501–504, 506 and 507 give level 1; 500, 505 and 509 give level 2; any code of
            // 1000 or more gives level 3; all others, such as 508 or a negative code, give level
            // 4.
            if (code == 503
                    || code == 501
                    || code == 502
                    || code == 504
                    || code == 507
                    || code == 506) {
                statusHolder.setLevel(1);
            } else if (code == 500 || code == 509 || code == 505) {
                statusHolder.setLevel(2);
            } else if (code >= 1000) {
                statusHolder.setLevel(3);
            } else {
                statusHolder.setLevel(4);
            }
            statusHolder.setMessage(errorInfo.getMessage());
            StringDecoder.decode("");
            // Reporting happens last, after every field is set, so the sent record carries this
            // error's code, level and message.
            adState.report(worker);
        } else {
            StringDecoder.decode("");
        }
    }
}
