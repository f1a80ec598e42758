package unnamed

import androidx.lifecycle.Observer
import com.obraren.tools.bean.ServerShopPaidBean
import com.obraren.weathervoice.WeatherVoiceFragment7

/** Shows the voice packs on sale in the page's pack list, and the chosen one's name by the switch button. */
class SummaryUpdater(private val fragment: WeatherVoiceFragment7) : Observer<ServerShopPaidBean?> {
    override fun onChanged(value: ServerShopPaidBean?) {
        val packs = value?.videoList.orEmpty()
        fragment.binding.voicePlanView.setPlans(packs)
        val chosen = packs.firstOrNull { it.outerCommodityId == com.obraren.weather.viewmodel.VoicePlanModel.commodityId }
        fragment.binding.tvSwitchVoice.text = chosen?.outerCommodityDesc ?: EmptyTextProvider.text()
    }
}
