package com.obraren.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obraren.ad.view.RewardVideoAdTipView2;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.HideViewTask;
import unnamed.RewardAdListener;
import unnamed.Scheduler;
import unnamed.StringDecoder;

/**
 * The reward video screen for OPPO phones: a "loading the video" note while the video is asked for; the video is
 * shown once ready, and the screen closes with it. When none comes within {@link #WAIT_MS}, the note stays without
 * its loading text for a moment and the screen closes.
 */
public class RewardProcessActivityOppo extends AppCompatActivity {

    public static final long WAIT_MS = 5000L;
    /** The code of the reward being asked for. */
    public static int rewardCode;

    public AdWorker adWorker;
    public RewardVideoAdTipView2 tipView;
    public boolean rewardReady;

    public static void setRewardReady(RewardProcessActivityOppo activity, boolean ready) {
        activity.rewardReady = ready;
        if (ready && activity.adWorker != null && !activity.isFinishing()) {
            activity.adWorker.show(activity);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipView = new RewardVideoAdTipView2(this);
        tipView.show(true);
        String position = StringDecoder.decode("");
        adWorker = new AdWorker(this, new SceneAdRequest(position));
        adWorker.setAdListener(new RewardAdListener(this, position, tipView));
        adWorker.load();
        Scheduler.postDelayed(() -> {
            if (!rewardReady && !isFinishing()) {
                tipView.hide();
                new HideViewTask(tipView).run();
                finish();
            }
        }, WAIT_MS);
    }

    @Override
    protected void onDestroy() {
        tipView.hide();
        if (adWorker != null) {
            adWorker.destroy();
        }
        super.onDestroy();
    }
}
