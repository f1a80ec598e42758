package com.quavafen.template.module.launch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.deserte.deem.R;

import unnamed.StartupFinishCallback;

/**
 * The launcher's splash: the logo, the slogan and the start animation. startAnimation() plays the animation
 * and, when it has run for its length, tells the finish callback.
 */
public class StartupView extends FrameLayout {

    public ImageView logoView;
    public TextView sloganView;
    public LottieAnimationView lottie;
    private StartupFinishCallback finishCallback;
    private boolean animating;

    public StartupView(Context context) {
        this(context, null);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_startup, this, true);
        logoView = findViewById(R.id.iv_logo);
        sloganView = findViewById(R.id.tv_slogan);
        lottie = findViewById(R.id.lottie_startup);
    }

    public void setFinishCallback(StartupFinishCallback callback) {
        this.finishCallback = callback;
    }

    public void startAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        lottie.playAnimation();
        postDelayed(() -> {
            animating = false;
            StartupFinishCallback callback = finishCallback;
            if (callback != null) {
                callback.onFinish();
            }
        }, lottie.getDuration());
    }
}
