// Stand-in for the xm ark SDK's floating web-task button: pulses (main view grows, icon shrinks) every 3 s until stopped.
package com.xm.ark.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class WebTaskView extends FrameLayout {
    public static final long PULSE_INTERVAL = 3000L;

    final View mainView;
    public final ImageView imageView;
    public boolean stopped;
    public final Runnable delayedRunnable;

    public WebTaskView(Context context) {
        super(context);
        mainView = new FrameLayout(context);
        imageView = new ImageView(context);
        addView(mainView);
        addView(imageView);
        delayedRunnable = new WebTaskView$3(this);
    }

    public static View getMainView(WebTaskView view) {
        return view.mainView;
    }

    public void start() {
        stopped = false;
        postDelayed(delayedRunnable, PULSE_INTERVAL);
    }

    public void stop() {
        stopped = true;
        removeCallbacks(delayedRunnable);
    }

    void pulse() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1.0f);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            mainView.setScaleX(value);
            mainView.setScaleY(value);
            imageView.setScaleX(1.0f - value);
            imageView.setScaleY(1.0f - value);
        });
        animator.setDuration(500L);
        animator.start();
    }
}
