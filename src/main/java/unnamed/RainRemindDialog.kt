package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogRainRemindBinding
import com.obraren.weather.dialog.RainRemindDialogLikeClick
import com.obraren.weather.dialog.RainRemindDialogCloseClick
import kotlin.jvm.internal.Ref

/** Tells that rain is coming in the next two hours (with the outlook's words); the user may like the notice. */
class RainRemindDialog(activity: Activity, val message: String) : Dialog(activity) {

    var binding: DialogRainRemindBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rain_remind, null)
        setContentView(view)
        val binding = DialogRainRemindBinding.bind(view)
        this.binding = binding
        binding.content.text = message
        val like = RainRemindDialogLikeClick(Ref.BooleanRef(), this)
        binding.likeIcon.setOnClickListener { like.invoke() }
        val close = RainRemindDialogCloseClick(this)
        binding.close.setOnClickListener { close.invoke() }
    }

    companion object {
        /** When the reminder was last shown (it shows at most once a day). */
        const val KEY_LAST_SHOWN = "rain_remind_last_shown"
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        /** Whether the page's radar has rain in the next two hours. */
        @JvmStatic
        fun isRainComing(data: WPageDataBean?): Boolean =
            data?.radarWeatherBy2Hours?.any { it != null && it > 0.0 } == true

        /** Shows the reminder when rain is coming and it has not been shown in the last day. */
        @JvmStatic
        fun showIfRaining(activity: Activity, data: WPageDataBean?): Boolean {
            if (!isRainComing(data) || activity.isFinishing) {
                return false
            }
            val now = System.currentTimeMillis()
            if (now - PreferenceStore.getLong(KEY_LAST_SHOWN) < DAY_MILLIS) {
                return false
            }
            PreferenceStore.putLong(KEY_LAST_SHOWN, now)
            RainRemindDialog(activity, data?.forecast24HourWeather?.forecastKeypoint ?: "").show()
            return true
        }
    }
}
