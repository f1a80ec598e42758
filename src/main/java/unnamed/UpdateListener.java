package unnamed;

import android.animation.ValueAnimator;

/** Raises the broadcast's volume back over the animation's time once the pack's video has ended. */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static final float LOW = 0.2f;
    public final long duration;

    public UpdateListener(long duration) {
        this.duration = duration;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float done = duration <= 0 ? 1f : ((Number) animation.getAnimatedValue()).floatValue() / duration;
        PlaybackController.setVolume(LOW + (1f - LOW) * Math.min(1f, done));
    }
}
