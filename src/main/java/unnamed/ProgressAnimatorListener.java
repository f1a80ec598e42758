/*
 * Moves a CircleProgressView forward by how much the animator's value changed since the previous
 * frame, and rejects any step that would pass the view's maximum. It also runs the view's
 * completion runnable whenever progress is at or above 100.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

import com.xm.ark.adcore.ad.view.CircleProgressView;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircleProgressView progressView;

    public ProgressAnimatorListener(CircleProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float currentProgress = (float) animator.getAnimatedValue();
        // Example: last value 30 and current value 45 give a change of 15, so progress 50 with a
        // maximum of 100 becomes 65.
        float change = currentProgress - CircleProgressView.accessLastAnimatedValue(progressView);
        if (CircleProgressView.accessProgressValue(progressView) + change > CircleProgressView.accessMaxProgress(progressView)) {
            // the step would pass the maximum, so the progress is left as it is
        } else {
            progressView.progressValue += change;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            progressView.setProgress(CircleProgressView.accessProgressValue(progressView));
        }
        // The baseline updates even when a step is rejected, so the skipped change is never
        // applied later.
        progressView.lastAnimatedValue = currentProgress;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The threshold of 100 is fixed and does not depend on the view's maximum.
        if (CircleProgressView.accessProgressValue(progressView) >= 100f && progressView.completeRunnable != null) {
            this.progressView.completeRunnable.run();
        }
    }
}
