/*
 * Acts on the volume only when the user releases the thumb: it passes the final progress to the
 * fragment's setVolume, then records a statistics event and a Sensors click. The progress-change
 * and touch-start callbacks only print, and only when the brand is empty and the clock reads below
 * the SDK level.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.SeekBar

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.weathervoice.WeatherVoiceFragment7

/**
 * 天气播报音量进度条监听器
 *
 * @param fragment 碎片
 */
class SeekBarChangeListener(private val fragment: WeatherVoiceFragment7) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        //更改音量
        fragment.setVolume(fragment.requireContext(), seekBar?.progress!!)
        StatisticsUtil.trackEvent(StringResolver.resolve(""),
                StringResolver.resolve(""), StringResolver.resolve(""),
                StringResolver.resolve(""), StringResolver.resolve(""))
        // Reports the release to the Sensors SDK as a click on the seek bar view.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        for (i in 0 until 10) {
        }
    }
}
