package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

/** Fades the music under the speech out over 2 s (the listener sets the volume as it goes). */
public final class VolumeFadeTask implements Runnable {
    public final SpeechProgressListener listener;
    public final Context context;

    public VolumeFadeTask(SpeechProgressListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        ValueAnimator animator = ValueAnimator.ofInt(1000, 0);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> listener.onVolumeAnimationUpdate(context, animation));
        animator.start();
    }
}
