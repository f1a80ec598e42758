/*
 * Animator listener that acts only when an animation ends, running the adapter's default end
 * handling first.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener: AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (1 shl 26 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
            return
        }

    }
}
