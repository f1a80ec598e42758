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
        // the next round is no click: the pages' guard against quick clicks must not stop it
        fragment.lastClickTime = 0L
        WeatherVoiceFragment7.downloadVideos(fragment, repeatCount)
        if (fragment.player == null) {
            if (repeatCount == 0) fragment.playAndSetAudio() else WeatherVoiceFragment7.showVoiceView(fragment)
        }
    }
}
