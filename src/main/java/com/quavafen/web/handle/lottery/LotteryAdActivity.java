package com.quavafen.web.handle.lottery;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;

/**
 * The lottery page's ad screen. Nothing in the first commit opens it: it holds what LotteryAdListener uses, the ad,
 * its state (ready, showing, closed) and the result that the page reads back.
 */
public class LotteryAdActivity extends Activity {

    /** Keep a loaded ad until the page asks for it. */
    public boolean deferShow;
    public boolean adClosed;
    public long adLoadStartTime = System.currentTimeMillis();

    private AdHolder adLoader;
    private boolean adReady;
    private boolean adShowing;
    private boolean viewRenderEnabled;
    private final Result lotteryResult = new Result();
    private final AdStat adStatBean = new AdStat();
    /** Ends the screen when the ad takes too long. */
    private final Runnable timeoutTask = this::finish;

    public static AdHolder getAdLoader(LotteryAdActivity activity) {
        return activity.adLoader;
    }

    public static void setAdReady(LotteryAdActivity activity, boolean ready) {
        activity.adReady = ready;
    }

    public static boolean isAdReady(LotteryAdActivity activity) {
        return activity.adReady;
    }

    public static void setAdShowing(LotteryAdActivity activity, boolean showing) {
        activity.adShowing = showing;
    }

    public static boolean isAdShowing(LotteryAdActivity activity) {
        return activity.adShowing;
    }

    /** The ad was closed: the screen ends. */
    public static void handleAdClosed(LotteryAdActivity activity) {
        activity.finish();
    }

    public static Result getLotteryResult(LotteryAdActivity activity) {
        return activity.lotteryResult;
    }

    public static AdStat getAdStatBean(LotteryAdActivity activity) {
        return activity.adStatBean;
    }

    public static Runnable getTimeoutTask(LotteryAdActivity activity) {
        return activity.timeoutTask;
    }

    public static boolean isViewRenderEnabled(LotteryAdActivity activity) {
        return activity.viewRenderEnabled;
    }

    /** The screen's ad: shows through its worker; the loaded ad is null while none filled. */
    public static class AdHolder {
        public final AdWorker worker;
        public LoadedAd loadedAd;

        public AdHolder(AdWorker worker) {
            this.worker = worker;
        }

        public void show(Activity activity) {
            worker.show(activity);
        }

        public LoadedAd getLoadedAd() {
            return loadedAd;
        }
    }

    /** A filled ad: its source and its show count. */
    public static class LoadedAd {
        public final String sourceId;
        public int shows;

        public LoadedAd(String sourceId) {
            this.sourceId = sourceId;
        }

        public void trackShow() {
            shows++;
        }

        public String getSourceId() {
            return sourceId;
        }
    }

    /** What the page reads back: 2 ad failed, 3 ad show failed. */
    public static class Result {
        private int code;
        private String error_message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getError_message() {
            return error_message;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }
    }

    /** The ad's statistics: which source filled it. */
    public static class AdStat {
        private String sourceId;

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }
}
