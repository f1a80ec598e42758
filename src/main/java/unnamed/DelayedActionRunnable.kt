/*
 * Resets the voice page after a broadcast ends. It releases the player, clears the cache and
 * finished flags, and restores the views that playback moved or hid.
 */
package unnamed

import android.view.View
import com.obraren.weathervoice.WeatherVoiceFragment7

/** The broadcast is over: the video player goes, every card comes back in place and the play button is off. */
class DelayedActionRunnable(private val fragment: WeatherVoiceFragment7) : Runnable {
    override fun run() {
        // Does nothing once the fragment is detached, since its binding and views may be gone.
        if (!fragment.isAdded) return
        fragment.releasePlayer()
        fragment.hasCache = false
        fragment.hasFinishedPlayback = false
        fragment.resetViewPositions()
        val binding = fragment.binding
        binding.btnVoice.isSelected = false
        binding.voiceView.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
        // All thirteen cards return to full opacity and visibility, whatever state they were left
        // in.
        for (card in listOf(
            binding.layoutZero, binding.layoutThree, binding.layoutFour, binding.layoutFive, binding.layoutSix,
            binding.layoutSeven, binding.layoutEight, binding.layoutNine, binding.uvView, binding.rainView,
            binding.tempView, binding.windView, binding.humidityView
        )) {
            card.alpha = 1f
            card.visibility = View.VISIBLE
        }
    }
}
