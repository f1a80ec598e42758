package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.viewmodel.VoicePlanModel
import unnamed.DelayedActionRunnable
import unnamed.PlayerReleaseRunnable
import unnamed.Scheduler
import unnamed.StringResolver

class WeatherVoiceFragment7 : LayoutBaseFragment() {

    lateinit var binding: WeatherVoiceFragment7Binding

    @JvmField
    var animator: ObjectAnimator? = null

    @JvmField
    var lastClickTime: Long = 0L

    @JvmField
    var hasFinishedPlayback = false

    @JvmField
    var player: SimpleExoPlayer? = null

    @JvmField
    var hasCache = false

    @JvmField
    val voicePlanModel = VoicePlanModel()

    fun getMaxVolume(context: Context): Int {
        val audioManager = context.getSystemService(StringResolver.decode("")) as AudioManager
        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return streamMaxVolume
    }

    fun postDelayedTask(delayMillis: Long) {
        Scheduler.postDelayed(DelayedActionRunnable(this), delayMillis)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Schedules the delayed release task and stops the current player right away.
     */
    fun releasePlayer() {
        Scheduler.postDelayed(PlayerReleaseRunnable(this), 500L)
        player?.run {
            stop()
            release()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun isPlaying(): Boolean {
        val playing = hasCache
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return playing
    }

    fun setVolume(context: Context, volume: Int) {
        val mAudioManager = context.getSystemService(StringResolver.decode("")) as AudioManager
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @SuppressLint("")
    fun resetViewPositions() {
        binding.temperatureView.translationY = 0f
        binding.humidityView.translationY = 0f
        binding.windView.translationY = 0f
        binding.uvView.translationY = 0f
        binding.rainView.translationY = 0f
        binding.sunView.translationY = 0f
        binding.visibilityView.translationY = 0f
        binding.alertView.translationY = 0f
        binding.iconView.translationX = 0f
        binding.dateView.translationX = 0f
        binding.timeView.translationX = 0f
        binding.cityView.translationX = 0f
        binding.tipView.translationX = 0f
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun getLayoutId(): Int {
        val layoutId = R.layout.weather_voice_fragment7
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return layoutId
    }
}
