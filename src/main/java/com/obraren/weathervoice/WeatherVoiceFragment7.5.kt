package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.viewmodel.VoicePlanModel
import unnamed.AppDataSourceFactory
import unnamed.ArGestureModule
import unnamed.ArTask
import unnamed.Delays
import unnamed.DrmSessionReference
import unnamed.EventTracker
import unnamed.ExtractorFactory
import unnamed.HttpFactory
import unnamed.MediaCache
import unnamed.PlaybackController
import unnamed.Scheduler
import unnamed.StateCheck
import unnamed.StringResolver
import unnamed.UpdateListener
import unnamed.VoiceMediaSource

class WeatherVoiceFragment7 : LayoutBaseFragment() {

    lateinit var binding: WeatherVoiceFragment7Binding

    val voicePlanModel = VoicePlanModel()
    var dataSourceFactory: AppDataSourceFactory? = null
    var player: SimpleExoPlayer? = null
    var downloadCallback: ArGestureModule? = null
    var audioPath: String? = null
    var hasCache = false
    var audioReady = false
    var hasFinishedPlayback = false
    var animator: ObjectAnimator? = null
    var secondAnimator: ObjectAnimator? = null
    var startTime: Long = 0
    var lastUpdateTime: Long = 0
    var hasStarted = false

    fun playVoice(audioUrl: String, repeatCount: Int) {
        EventTracker.trackEvent(activity, StringResolver.resolve(""))

        // 播放资源
        val context = requireContext()
        val cachePathString = MediaCache.readCachedString(context, StringResolver.resolve(""))
        dataSourceFactory = AppDataSourceFactory(Utils.getApp(), cachePathString)

        //释放之前的资源
        if (player != null) {
            player?.stop()
            player?.release()
            player = null
        }

        //创建解码器
        val context2 = requireContext()
        val renderersFactory = DefaultRenderersFactory(context2)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        player = SimpleExoPlayer.Builder(context, renderersFactory).build()

        // 查找缓存音频文件
        var playUrl = voicePlanModel.resolveAudioPath(audioUrl)
        if (playUrl == "") {
            //未缓存就播放远程
            playUrl = audioUrl
            voicePlanModel.saveAudio(audioUrl)
        }

        //创建媒体数据源
        StateCheck.checkState(!false)
        downloadCallback = VoiceMediaSource(
            Uri.parse(playUrl),
            dataSourceFactory,
            ExtractorFactory(),
            DrmSessionReference.DEFAULT,
            HttpFactory(),
            audioUrl,
            1048576,
            null
        )
        binding.playerView.player = player
        binding.playerView.setShutterBackgroundColor(0)
        //设置是否循环播放
        player?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerView.useController = false
        // 监听播放状态: 就绪时显示播放器, 结束时切回语音视图并释放播放器
        player?.addAnalyticsListener(object : ArTask {
            override fun onPlayerStateChanged(
                eventTime: ArTask.EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                if (playbackState != Player.STATE_READY) {
                    if (playbackState == Player.STATE_ENDED) {
                        val mediaPlayer: MediaPlayer? = PlaybackController.mediaPlayer
                        if (mediaPlayer?.isPlaying == false) {
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        } else {
                            val valueAnimator = ValueAnimator.ofInt(0, 1500)
                            valueAnimator.addUpdateListener(UpdateListener(1500L))
                            valueAnimator.duration = 1500L
                            valueAnimator.start()
                            Scheduler.schedule(Delays.ANIMATION_DELAY, 1500L)
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println("i am a java")
                            }
                        }
                        binding.voiceView.visibility = View.VISIBLE
                        binding.playerView.visibility = View.GONE
                        val endedPlayer = player
                        for (i in 0 until 10) {
                        }
                        endedPlayer?.stop()
                        val releasedPlayer = player
                        for (i in 0 until 10) {
                        }
                        releasedPlayer?.release()
                        player = null
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                } else if (!checkResumed(this@WeatherVoiceFragment7)) {
                    PlaybackController.attach(Utils.getApp()!!)
                    binding.voiceView.visibility = View.GONE
                    binding.playerView.visibility = View.VISIBLE
                    if (repeatCount == 0) {
                        playAndSetAudio()
                        for (i in 0 until 10) {
                        }
                    } else {
                        showVoiceView(this@WeatherVoiceFragment7)
                    }
                    hasFinishedPlayback = true
                    if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        })
        player?.prepare(downloadCallback!!)

        for (i in 0 until 10) {
        }
    }


    companion object {
        @JvmField
        val FLAG: Int = 0
    }


}
