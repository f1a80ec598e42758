package unnamed

import android.animation.ValueAnimator
import android.view.View

/** Moves the floating ad up with its slide animation: up to [distance] pixels as the animation runs. */
class DimensionUpdateListener(private val view: View, private val distance: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.translationY = -distance * animation.animatedFraction
    }
}
