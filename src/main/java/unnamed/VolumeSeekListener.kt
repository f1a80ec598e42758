/*
 * Seek bar listener for a weather voice fragment that changes the volume only when the user
 * releases the thumb.
 */
package unnamed

import android.media.AudioManager
import android.os.Build
import android.widget.SeekBar

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.weathervoice.WeatherVoiceFragment110556

/**
 * Keeps the fragment only to get a context at the moment the volume is set.
 */
internal class VolumeSeekListener(
    val fragment: WeatherVoiceFragment110556
)  : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (1 shl 26 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
            return
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
            return
        }
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // requireContext throws if the fragment is detached. A null seekBar makes the !! throw
        // before any volume is set. Otherwise the music stream is set to the bar's progress with
        // no flags.
        val context = fragment.requireContext()
        (context.getSystemService(StringDecoder.decode("")) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, seekBar?.progress!!, 0)
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            println("i am a java")
        }
        // Tracking runs only after the volume is set and reports the seek bar to Sensors Analytics
        // as a clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
            return
        }
    }
    
}
