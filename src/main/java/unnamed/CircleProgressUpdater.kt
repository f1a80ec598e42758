/*
 * Feeds each frame of a ValueAnimator into a CircleProgressView, copying the animated Float into
 * progress and forcing a redraw.
 */
package unnamed

import android.animation.ValueAnimator

import com.torteren.cleaner.assistant.cleaner_home.view.CircleProgressView

class CircleProgressUpdater(private val progressView: CircleProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes a float animator such as ValueAnimator.ofFloat, and any other value
        // type throws ClassCastException.
        progressView.progress = animation.animatedValue as Float
        progressView.invalidate()
    }

}
