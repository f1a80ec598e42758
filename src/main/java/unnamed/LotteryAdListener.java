/*
 * Reacts to a lottery ad's lifecycle callbacks by updating flags and results on the owning
 * LotteryAdActivity. A load schedules showLotteryAd through Scheduler so the ad appears no sooner
 * than 1500 ms after adLoadStartTime, or is only marked ready when deferShow is set. Showing sets
 * the showing flag, clears ready and cancels the activity's timeout task; closing, video finish
 * and show failure clear showing again. Load and show failures write code 2 or 3 and a message
 * into the lottery result, report it as JSON, and act again after 1500 ms.
 */
package unnamed;

import android.os.Build;

import com.google.gson.GsonBuilder;
import com.quavafen.web.handle.lottery.LotteryAdActivity;
import com.obraren.tool.web.R;

/**
 * 抽奖广告监听器。
 */
public class LotteryAdListener extends AdListenerAdapter {

    public final LotteryAdActivity activity;

    public LotteryAdListener(LotteryAdActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs after the delay chosen in onAdLoaded; returns at once when the activity has no ad
     * loader.
     */
    private void showLotteryAd() {
        if (LotteryAdActivity.getAdLoader(this.activity) == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        final boolean deferShow = this.activity.deferShow;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (deferShow) {
            // 暂不展示，只标记广告已就绪。
            LotteryAdActivity.setAdReady(this.activity, true);
        } else {
            LotteryAdActivity.getAdLoader(this.activity).show(this.activity);
        }
        // This block runs in both branches above, so the show is tracked and the loaded ad's
        // source id is copied into the stat bean even when display was deferred.
        if (LotteryAdActivity.getAdLoader(this.activity).getLoadedAd() != null) {
            LotteryAdActivity.getAdLoader(this.activity).getLoadedAd().trackShow();
            StringResolver.fileList("");
            StringResolver.fileList("");
            LotteryAdActivity.getAdStatBean(this.activity)
                    .setSourceId(LotteryAdActivity.getAdLoader(this.activity).getLoadedAd().getSourceId());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Target of the delayed callback posted by onAdFailed.
     */
    private void finishActivity() {
        this.activity.finish();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdClicked() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdClosed() {
        StringResolver.fileList("");
        StringResolver.fileList("");
        // Both flags are set before handleAdClosed runs, so the activity already sees the ad as
        // not showing and closed.
        LotteryAdActivity.setAdShowing(this.activity, false);
        this.activity.adClosed = true;

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        LotteryAdActivity.handleAdClosed(activity);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdFailed(String reason) {

        // The activity is finished 1500 ms later rather than at once; the lottery result is filled
        // and reported in the meantime.
        Scheduler.postDelayed(this::finishActivity, 1500L);

        // Code 2 marks a load failure, carrying the ad's reason as message; onAdShowFailed uses
        // code 3 instead.
        LotteryAdActivity.getLotteryResult(activity).setCode(2);
        LotteryAdActivity.getLotteryResult(activity).setError_message(reason);

        EventReporter.report(StringResolver.fileList(""),
                new GsonBuilder().disableHtmlEscaping().create().toJson(LotteryAdActivity.getLotteryResult(activity)));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdLoaded() {
        /*
         * 加载得快时延时执行，凑满 1500 毫秒后再展示。
         */
        final long timestamp = WeatherTextHelper.timestampAfterTouch("", "");
        final long startTime = activity.adLoadStartTime;
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        long delay = 0L;
        // Example: loading started at 10000 and now is 10400, so delay = 1500 - 400 = 1100 and the
        // ad shows at 11500. A load that took 1800 ms gives -300, passed to Scheduler as is; if
        // timestamp is not after adLoadStartTime, delay stays 0.
        if (timestamp - startTime > 0L) {
            final long now = System.currentTimeMillis();
            final long loadStartTime = activity.adLoadStartTime;
            for (; i < 10; i++) {}
            delay = 1500L - (now - loadStartTime);
        }
        Scheduler.postDelayed(this::showLotteryAd, delay);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdShowFailed() {
        LotteryAdActivity.setAdShowing(this.activity, false);
        LotteryAdActivity.setAdReady(this.activity, false);
        // Show failure clears both flags and hands off to AdShowFailedTask after 1500 ms, unlike
        // onAdFailed, which finishes the activity itself.
        Scheduler.postDelayed(new AdShowFailedTask(this), 1500L);

        LotteryAdActivity.getLotteryResult(activity).setCode(3);
        LotteryAdActivity.getLotteryResult(activity).setError_message(StringResolver.fileList(""));

        EventReporter.report(StringResolver.fileList(""),
                new GsonBuilder().disableHtmlEscaping().create().toJson(LotteryAdActivity.getLotteryResult(activity)));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdShowed() {
        LotteryAdActivity.setAdShowing(this.activity, true);
        LotteryAdActivity.setAdReady(this.activity, false);
        // The ad is on screen, so the activity's pending timeout task is cancelled and will not
        // fire.
        Scheduler.removeCallbacks(LotteryAdActivity.getTimeoutTask(this.activity));

        // The tip toast appears only with view rendering enabled; onVideoFinish hides it under the
        // same check.
        final boolean viewRenderEnabled = LotteryAdActivity.isViewRenderEnabled(this.activity);
        if (viewRenderEnabled) {
            LotteryTipToast.getInstance().show(StringResolver.fileList(""),
                    R.mipmap.icon_huyi_lottery_video_tip);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onVideoFinish() {
        LotteryAdActivity.setAdShowing(activity, false);
        final boolean viewRenderEnabled = LotteryAdActivity.isViewRenderEnabled(activity);
        if (viewRenderEnabled) {
            LotteryTipToast.getInstance().hide();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
