package com.obraren.guide;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListenerAdapter;
import unnamed.PreferenceStore;
import unnamed.RewardProcessAdListener;
import unnamed.StringDecoder;

/**
 * The guide's reward step: it asks for the guide's ad and its reward video. The welcome steps show the ad (when one
 * came) and go on; the VIP step grants the VIP trial only when the video is watched to its reward
 * (ShowVipFirstCallback), otherwise it says so and closes (ShowVipSecondCallback).
 */
public class RewardProcessActivity extends AppCompatActivity {

    public static final String KEY_STEP = "step";
    public static final int STEP_WELCOME = 0;
    public static final int STEP_VIP = 1;
    public static final int STEP_WELCOME_NEXT = 2;
    public static final String KEY_REWARDED = "guide_vip_rewarded";
    public static final String KEY_FROM_GUIDE = "fromGuide";
    public static final String KEY_PAGE_STEP = "pageStep";

    /** The screen's views: the container the ad is shown in. */
    public static final class Binding {
        public final FrameLayout adContainer;

        Binding(FrameLayout adContainer) {
            this.adContainer = adContainer;
        }
    }

    public Binding binding;
    public int step;
    public AdWorker adWorker;
    public AdWorker videoWorker;
    public boolean hasAd;
    public boolean hasVideo;
    public boolean rewarded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_process);
        binding = new Binding(findViewById(R.id.ad_container));
        step = getIntent().getIntExtra(KEY_STEP, STEP_WELCOME);
        if (step == STEP_WELCOME_NEXT) {
            new ShowWelcomeSecondCallback(this).invoke();
            return;
        }
        adWorker = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")));
        adWorker.setAdListener(new RewardProcessAdListener(this, adWorker, StringDecoder.decode("")));
        adWorker.load();
        videoWorker = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")));
        videoWorker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                hasVideo = true;
                hasAd = adWorker.isReady();
                if (step == STEP_WELCOME) {
                    new ShowWelcomeFirstCallback(RewardProcessActivity.this).invoke();
                } else {
                    videoWorker.showAd(RewardProcessActivity.this);
                }
            }

            @Override
            public void onRewardFinish() {
                if (step == STEP_VIP) {
                    new ShowVipFirstCallback(RewardProcessActivity.this).invoke();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                hasVideo = false;
                hasAd = adWorker.isReady();
                if (step == STEP_VIP) {
                    new ShowVipSecondCallback(RewardProcessActivity.this).invoke();
                } else {
                    new ShowWelcomeFirstCallback(RewardProcessActivity.this).invoke();
                }
            }
        });
        videoWorker.load();
    }

    /** The VIP trial of the guide was earned (or not); kept for the account's next check. */
    public static void markRewarded(RewardProcessActivity activity, boolean value) {
        activity.rewarded = value;
        PreferenceStore.putBoolean(KEY_REWARDED, value);
    }

    /** Opens the guide's next page (a route) and closes this step. */
    public static void openPage(RewardProcessActivity activity, String path, boolean fromGuide, int pageStep) {
        ARouter.getInstance().build(path).withBoolean(KEY_FROM_GUIDE, fromGuide).withInt(KEY_PAGE_STEP, pageStep)
                .navigation(activity, -1);
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        if (adWorker != null) {
            adWorker.destroy();
        }
        if (videoWorker != null) {
            videoWorker.destroy();
        }
        super.onDestroy();
    }
}
