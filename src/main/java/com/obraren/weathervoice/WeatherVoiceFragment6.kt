package com.obraren.weathervoice

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Another version of the voice page: a video (the voice pack's) with a loading view over the content (its handler:
 * FragmentPlayerListener). Nothing in the app opens it; it holds what that handler uses.
 */
class WeatherVoiceFragment6 : Fragment() {
    /** The page's loading view and its content. */
    class Views(val loadingView: View, val contentView: View)

    var binding: Views? = null
    var exoPlayer: SimpleExoPlayer? = null
    var playing = false

    companion object {
        @JvmStatic
        fun isPlaying(fragment: WeatherVoiceFragment6): Boolean = fragment.playing

        @JvmStatic
        fun getExoPlayer(fragment: WeatherVoiceFragment6): SimpleExoPlayer? = fragment.exoPlayer

        @JvmStatic
        fun setExoPlayer(fragment: WeatherVoiceFragment6, player: SimpleExoPlayer?) {
            fragment.exoPlayer = player
        }

        @JvmStatic
        fun getBinding(fragment: WeatherVoiceFragment6): Views? = fragment.binding

        /** The video plays (state 1) or not; the loading view shows while it loads. */
        @JvmStatic
        fun updatePlayback(fragment: WeatherVoiceFragment6, loading: Boolean, state: Int) {
            fragment.playing = state == 1
            fragment.binding?.loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
