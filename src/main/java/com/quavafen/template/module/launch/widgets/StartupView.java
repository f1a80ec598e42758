/*
 * Splash view that stacks hidden ad views over the inflated logo, slogan and Lottie layout. It
 * ends through two paths that both call the same finish callback: startAnimation() after the
 * animation's length, and dismissAd() once the ad fails, closes or its Countdown runs out. The ad
 * listener drives the static helpers (status, loaded, skip view, countdown), and startCountdown()
 * arms the timer that leads to dismissAd().
 */
package com.quavafen.template.module.launch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.deserte.deem.R;
import com.xm.ark.adcore.core.AdWorker;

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

    /**
     * The ad layout, image and skip text are added after the inflated layout, so the FrameLayout
     * draws them above the splash content; they start hidden until an ad fills.
     */
    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_startup, this, true);
        logoView = findViewById(R.id.iv_logo);
        sloganView = findViewById(R.id.tv_slogan);
        lottie = findViewById(R.id.lottie_startup);
        adLayout = new FrameLayout(context);
        adImage = new ImageView(context);
        skipView = new TextView(context);
        adImage.setVisibility(GONE);
        adLayout.setVisibility(GONE);
        skipView.setVisibility(GONE);
        addView(adLayout);
        addView(adImage);
        addView(skipView);
    }

    // The splash ad (StartupAdListener): its worker, status, views and countdown.
    private AdWorker adWorker;
    private int adStatus;
    private boolean adLoaded;
    private boolean adDismissed;
    /**
     * Field initializers run before the constructor body, so this holds the view's creation time
     * in milliseconds, and the countdown below already exists when the constructor runs.
     */
    public long loadTime = System.currentTimeMillis();
    public ImageView adImage;
    public FrameLayout adLayout;
    private TextView skipView;
    private final Countdown countdown = new Countdown();

    public static AdWorker fileList(StartupView view) {
        return view.adWorker;
    }

    public static void setStatus(StartupView view, int status) {
        view.adStatus = status;
    }

    public static void onLoaded(StartupView view) {
        view.adLoaded = true;
    }

    /** The splash still waits for its ad. */
    public static boolean isActive(StartupView view) {
        return !view.adDismissed;
    }

    /** The ad is over (failed, closed or timed out): the splash ends. */
    public static void dismissAd(StartupView view) {
        // The adDismissed flag makes a second dismissal (e.g. the countdown firing after the ad
        // was closed) a no-op, so this path calls the finish callback at most once.
        if (view.adDismissed) {
            return;
        }
        view.adDismissed = true;
        view.countdown.stop();
        view.adLayout.setVisibility(GONE);
        view.adImage.setVisibility(GONE);
        StartupFinishCallback callback = view.finishCallback;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public static Countdown getCountdown(StartupView view) {
        return view.countdown;
    }

    public static TextView getSkipView(StartupView view) {
        return view.skipView;
    }

    /** Shows the ad for millis, then ends the splash. */
    public void startCountdown(int millis) {
        countdown.start(millis);
    }

    /**
     * Posts itself on the view's message queue; running is true only between start() and either
     * stop() or the delayed run.
     */
    public final class Countdown implements Runnable {
        private boolean running;

        public boolean isRunning() {
            return running;
        }

        public void stop() {
            running = false;
            removeCallbacks(this);
        }

        void start(long millis) {
            // Clears any pending run first, so start(5000) followed by start(3000) fires once,
            // 3000 ms after the second call.
            stop();
            running = true;
            postDelayed(this, millis);
        }

        @Override
        public void run() {
            // Runs when the time is up, ending the ad through the same guarded dismissal as a
            // close or failure.
            running = false;
            dismissAd(StartupView.this);
        }
    }

    public void setFinishCallback(StartupFinishCallback callback) {
        this.finishCallback = callback;
    }

    public void startAnimation() {
        // A second call while the animation plays neither restarts it nor schedules a second
        // finish.
        if (animating) {
            return;
        }
        animating = true;
        lottie.playAnimation();
        // Fires after the composition's duration in milliseconds and clears animating, so a later
        // call can play it again.
        postDelayed(() -> {
            animating = false;
            StartupFinishCallback callback = finishCallback;
            if (callback != null) {
                callback.onFinish();
            }
        }, lottie.getDuration());
    }
}
