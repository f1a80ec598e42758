package unnamed

import com.obraren.weathervoice.WeatherVoiceFragment7

/**
 * The next round of the broadcast: the chosen pack's video again, and with it (or, without a video, at once) the
 * 15-day summary (round 1 and on).
 */
class VoiceRunnable(private val fragment: WeatherVoiceFragment7, private val repeatCount: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded || !fragment.isPlaying()) return
        fragment.hasFinishedPlayback = false
        WeatherVoiceFragment7.downloadVideos(fragment, repeatCount)
        if (fragment.player == null) {
            if (repeatCount == 0) fragment.playAndSetAudio() else WeatherVoiceFragment7.showVoiceView(fragment)
        }
    }
}
