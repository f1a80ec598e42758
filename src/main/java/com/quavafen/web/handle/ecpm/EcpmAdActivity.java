package com.quavafen.web.handle.ecpm;

import android.app.Activity;

import com.quavafen.web.handle.lottery.LotteryAdActivity;

/**
 * The ecpm ad screen. Nothing in the first commit opens it: it holds what EcpmAdResponse uses, the signed request of
 * the ad's earnings, its result and the last signature sent.
 */
public class EcpmAdActivity extends Activity {

    /** The last signature that was saved (a repeat of it is reported as code 4). */
    public String signE;

    private final Request request = new Request();
    private final Result result = new Result();

    public static Request getRequest(EcpmAdActivity activity) {
        return activity.request;
    }

    public static Result getResult(EcpmAdActivity activity) {
        return activity.result;
    }

    /** What is signed: the ad's ecpm and the server time. */
    public static class Request {
        private long timestamp;
        private String ecpm;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getEcpm() {
            return ecpm;
        }

        public void setEcpm(String ecpm) {
            this.ecpm = ecpm;
        }
    }

    /** What the page reads back: 0 signed, 1 failed, 4 repeated signature; with the ecpm and its signature. */
    public static class Result extends LotteryAdActivity.Result {
        private String ecpm;
        private String signE;

        public String getEcpm() {
            return ecpm;
        }

        public void setEcpm(String ecpm) {
            this.ecpm = ecpm;
        }

        public String getSignE() {
            return signE;
        }

        public void setSignE(String signE) {
            this.signE = signE;
        }
    }
}
