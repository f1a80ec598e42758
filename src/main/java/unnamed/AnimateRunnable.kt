package unnamed

import android.animation.ObjectAnimator
import android.view.View
import com.obraren.weathervoice.WeatherVoiceFragment7

/** Fades a view of the voice page out over the given time (the page keeps the animator to cancel it). */
class AnimateRunnable(
    private val fragment: WeatherVoiceFragment7,
    private val view: View,
    private val duration: Long
) : Runnable {
    override fun run() {
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        animator.duration = duration
        animator.addListener(HideOnAnimationEndListener())
        fragment.fadeAnimator = animator
        animator.start()
    }
}
