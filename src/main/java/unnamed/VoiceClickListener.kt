package unnamed

import android.view.View
import com.obraren.weathervoice.WeatherVoiceFragment7

/**
 * The play button of the voice page: stops a broadcast that plays; else, once the weather is here, plays the chosen
 * pack's video with the broadcast (or, without a video, the broadcast alone).
 */
class VoiceClickListener(private val fragment: WeatherVoiceFragment7) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventTracker.track(view)
        if (fragment.isPlaying()) {
            fragment.releasePlayer()
            PlaybackController.stop()
            DelayedActionRunnable(fragment).run()
            return
        }
        if (!fragment.audioReady) return
        fragment.hasCache = true
        fragment.hasFinishedPlayback = false
        WeatherVoiceFragment7.downloadVideos(fragment, 0)
        if (fragment.player == null) {
            fragment.playAndSetAudio()
        }
    }
}
