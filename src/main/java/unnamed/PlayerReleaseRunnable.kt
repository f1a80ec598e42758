package unnamed

import com.obraren.weathervoice.WeatherVoiceFragment7

/** A while after the video player went: if the page has left the screen, its broadcast stops too. */
class PlayerReleaseRunnable(private val fragment: WeatherVoiceFragment7) : Runnable {
    override fun run() {
        if (!fragment.isResumed && PlaybackController.isPlaying()) {
            PlaybackController.stop()
        }
    }
}
