/*
 * Handles ExoPlayer state changes for the given WeatherVoiceFragment6, reaching its player,
 * binding and playback state only through that class's static accessors. When the player is ready
 * and isPlaying reports false, it sets playWhenReady and calls updatePlayback. When it is ready
 * while isPlaying is true, or playback has ended, it hides the loading view, shows the content
 * view, then stops, releases and clears the player. Other states change nothing.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.obraren.weathervoice.WeatherVoiceFragment6

class FragmentPlayerListener(val fileList: WeatherVoiceFragment6): PlayerEventListener {

    override fun onPlayerStateChanged(
        eventTime: PlayerEventListener.EventTime,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // Only READY and ENDED are handled, and both branches read the player through nullable
        // calls, so a missing player is skipped without error.
        when(playbackState){
            Player.STATE_READY-> {
                if (!WeatherVoiceFragment6.isPlaying(fileList))
                {
                    if(WeatherVoiceFragment6.getExoPlayer(fileList) != null) {
                        WeatherVoiceFragment6.getExoPlayer(fileList)?.playWhenReady = true
                    }
                    WeatherVoiceFragment6.updatePlayback(fileList, false, 1)
                }else{
                    val binding = WeatherVoiceFragment6.getBinding(fileList)
                            ?: throw UninitializedPropertyAccessException(StringDecoder.decode(""))
                    ViewUtils.hide(binding.loadingView)
                    val binding2 = WeatherVoiceFragment6.getBinding(fileList)
                            ?: throw UninitializedPropertyAccessException(StringDecoder.decode(""))
                    ViewUtils.show(binding2.contentView)
                    // The player is stopped, then released, and the reference is cleared last,
                    // because the first two steps still need it.
                    WeatherVoiceFragment6.getExoPlayer(fileList)?.stop()
                    WeatherVoiceFragment6.getExoPlayer(fileList)?.release()
                    WeatherVoiceFragment6.setExoPlayer(fileList, null)
                }
            }
            // This is the same teardown as the READY branch taken while isPlaying is true.
            Player.STATE_ENDED-> {
                val binding3 = WeatherVoiceFragment6.getBinding(fileList)
                    ?: throw UninitializedPropertyAccessException(StringDecoder.decode(""))
                 ViewUtils.hide(binding3.loadingView)
                 val binding4 = WeatherVoiceFragment6.getBinding(fileList)
                        ?: throw UninitializedPropertyAccessException(StringDecoder.decode(""))
                 ViewUtils.show(binding4.contentView)
                WeatherVoiceFragment6.getExoPlayer(fileList)?.stop()
                WeatherVoiceFragment6.getExoPlayer(fileList)?.release()
                WeatherVoiceFragment6.setExoPlayer(fileList, null)
            }
        }
        // Both results are computed and then discarded.
        StringDecoder.decode("")
        StringDecoder.decode("") + playbackState
        // Loop without any effect.
        for (i in 0 until 10) {
        }
    }
}
