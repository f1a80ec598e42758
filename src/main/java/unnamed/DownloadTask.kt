package unnamed

import android.view.View
import com.obraren.weather.viewmodel.VoicePlanModel
import com.obraren.weathervoice.WeatherVoiceFragment7

/**
 * The 15-day summary's broadcast begins (on a worker thread): its cards leave the page but the first, to come back
 * one by one as it plays; then the chosen pack's video is fetched, to play from here next time.
 */
class DownloadTask(private val fragment: WeatherVoiceFragment7) : Runnable {
    override fun run() {
        Scheduler.post {
            if (fragment.isAdded) {
                val binding = fragment.binding
                binding.btnVoice.isSelected = true
                binding.uvView.visibility = View.VISIBLE
                for (card in listOf(binding.rainView, binding.tempView, binding.windView, binding.humidityView)) {
                    card.alpha = 1f
                    card.translationY = 0f
                    card.visibility = View.GONE
                }
            }
        }
        val model = fragment.voicePlanModel
        val id = VoicePlanModel.commodityId
        model.planData.value?.videoList?.firstOrNull { it.outerCommodityId == id }?.let { video ->
            if (!video.isPayForUse || VoicePlanModel.isMember()) {
                video.downloadUrl?.let { model.saveAudio(it) }
            }
        }
    }
}
