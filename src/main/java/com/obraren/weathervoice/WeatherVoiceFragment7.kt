package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.viewmodel.VoicePlanModel

import kotlin.jvm.JvmOverloads

import unnamed.AnimateRunnable
import unnamed.AppDataSourceFactory
import unnamed.ArGestureModule
import unnamed.CityInfoProvider
import unnamed.Scheduler
import unnamed.VoiceRunnable

class WeatherVoiceFragment7 @JvmOverloads constructor() : LayoutBaseFragment() {
    override fun onPause() {
        super.onPause()
        releasePlayer2()
        hasFinishedPlayback = false
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    companion object {
        const val DEFAULT_REPEAT_COUNT = 0

        @JvmStatic
        fun showVoiceView(fragment: WeatherVoiceFragment7) {
            fragment.playSummaryIn15Days()
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
        }

        @JvmStatic
        fun downloadVideos(fragment: WeatherVoiceFragment7, i: Int) {
            (fragment.voicePlanModel.shopPaidLiveData.value)?.videoList?.forEach { video ->
                if (video.outerCommodityId == VoicePlanModel.defaultCommodityId) {
                    val downloadUrl: String = video.downloadUrl
                    fragment.playVoice(downloadUrl, i)
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            val sdkInt = Build.VERSION.SDK_INT
            if (currentTimeMillis < sdkInt) {
                System.out.println("i am a java")
            }
            if (System.currentTimeMillis() < sdkInt) {
                System.out.println("i am a java")
            }
        }

        @JvmStatic
        fun checkResumed(fragment: WeatherVoiceFragment7): Boolean {
            val resumed = fragment.hasFinishedPlayback
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            return resumed
        }

        @JvmStatic
        fun hideView(fragment: WeatherVoiceFragment7, view: View, l: Long = 200L) {
            fragment.animateView(view, l)
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        @JvmStatic
        fun postAnimation(fragment: WeatherVoiceFragment7, view: View, l: Long = 200L) {
            fragment.fadeAnimator?.cancel()
            fragment.binding.voiceRoot.post(AnimateRunnable(fragment, view, l))
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        @JvmStatic
        fun runAfterDelay(fragment: WeatherVoiceFragment7, l: Long = 500L) {
            Scheduler.postDelayed(VoiceRunnable(fragment), l)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java")
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
        }

        @JvmStatic
        fun bindingOf(fragment: WeatherVoiceFragment7): WeatherVoiceFragment7Binding {
            val binding = fragment.binding
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java")
            }
            return binding
        }
    }

    init {
        CityInfoProvider.initialize(Utils.getApp())
    }

    var audioPath: String = CityInfoProvider.getAudioPath(Utils.getApp())
    val voicePlanModel = VoicePlanModel(this)
    lateinit var binding: WeatherVoiceFragment7Binding

    var animator: ObjectAnimator? = null
    var fadeAnimator: ObjectAnimator? = null
    var player: SimpleExoPlayer? = null
    var hasCache = false
    var audioReady = false
    var hasFinishedPlayback = false

    var dataSourceFactory: AppDataSourceFactory? = null
    var downloadCallback: ArGestureModule? = null

    var lastUpdateTime = 0L
    var lastClickTime = 0L
    var isMuted = true
}
