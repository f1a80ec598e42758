// Stand-in for Lottie: an ImageView that runs a progress animator (with the usual listeners) for the named animation; the vector frames themselves are not drawn.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Records which animation was asked for and runs a 0-to-1 ValueAnimator whose value becomes the
 * clamped progress.
 */
public class LottieAnimationView extends ImageView {
    public static final long DEFAULT_DURATION = 1000L;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String animationName;
    private int animationResId;
    private String animationUrl;
    private String imageAssetsFolder;
    private float progress;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.setDuration(DEFAULT_DURATION);
        animator.addUpdateListener(a -> setProgressInternal((Float) a.getAnimatedValue()));
    }

    /** The animation file in assets/ that the real library would play. */
    public void setAnimation(String assetName) {
        this.animationName = assetName;
        this.animationResId = 0;
        this.animationUrl = null;
    }

    public void setAnimation(int rawRes) {
        this.animationResId = rawRes;
        this.animationName = null;
        this.animationUrl = null;
    }

    public void setAnimationFromUrl(String url) {
        this.animationUrl = url;
        this.animationName = null;
        this.animationResId = 0;
    }

    public String getAnimationName() {
        return animationName != null ? animationName : animationUrl;
    }

    public void setImageAssetsFolder(String folder) {
        this.imageAssetsFolder = folder;
    }

    public String getImageAssetsFolder() {
        return imageAssetsFolder;
    }

    public void playAnimation() {
        animator.start();
    }

    public void resumeAnimation() {
        if (animator.isPaused()) {
            animator.resume();
        } else {
            // When the animator is not paused this restarts from zero and ignores any setProgress
            // value, while Lottie resumes from the current progress.
            animator.start();
        }
    }

    public void pauseAnimation() {
        animator.pause();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public int getRepeatCount() {
        return animator.getRepeatCount();
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public void setSpeed(float speed) {
        if (speed > 0f) {
            // Speed changes the animator's duration here, so setSpeed(2) makes getDuration return
            // 500. Speeds of zero or below are ignored, while Lottie keeps the duration and plays
            // backwards at negative speeds.
            animator.setDuration((long) (DEFAULT_DURATION / speed));
        }
    }

    public void setProgress(float progress) {
        setProgressInternal(progress);
    }

    public float getProgress() {
        return progress;
    }

    public long getDuration() {
        return animator.getDuration();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    public void removeAllAnimatorListeners() {
        animator.removeAllListeners();
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    private void setProgressInternal(float value) {
        this.progress = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
