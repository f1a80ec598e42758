package unnamed

import android.view.View
import com.obraren.weathervoice.WeatherVoiceFragment7

/** The current weather's broadcast begins: its cards leave the page, to come back one by one as it plays. */
class PlayTask(private val fragment: WeatherVoiceFragment7) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val binding = fragment.binding
        fragment.resetViewPositions()
        binding.btnVoice.isSelected = true
        for (card in listOf(
            binding.layoutZero, binding.layoutThree, binding.layoutFour, binding.layoutFive, binding.layoutSix,
            binding.layoutSeven, binding.layoutEight, binding.layoutNine
        )) {
            card.alpha = 1f
            card.visibility = View.GONE
        }
    }
}
