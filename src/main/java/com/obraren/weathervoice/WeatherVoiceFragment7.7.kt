package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.content.Context
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.viewmodel.VoicePlanModel
import unnamed.EmptyTextProvider
import unnamed.EventTracker
import unnamed.FragmentSlideInRunnable
import unnamed.SeekBarChangeListener
import unnamed.StringResolver
import unnamed.SummaryUpdater
import unnamed.VoiceClickListener
import unnamed.WeatherVoiceUpdater
import unnamed.PageListener

class WeatherVoiceFragment7 : LayoutBaseFragment() {

    lateinit var binding: WeatherVoiceFragment7Binding
    var lastUpdateTime = 0L
    var isMuted = false

    val voicePlanModel = VoicePlanModel()

    var animator : ObjectAnimator? = null

    override fun generateLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WeatherVoiceFragment7Binding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initView() {
        EmptyTextProvider.text()
        audioPath = EmptyTextProvider.audioPath()
        binding.tvVoiceTitle.text = EmptyTextProvider.text()
        binding.tvVoiceSubtitle.text = EmptyTextProvider.text()
        binding.voicePlanView.setListener(PageListener(this))
        EventTracker.track(binding.btnSwitchVoice) {
            NavigationStarter.startSearchVoiceActivity(requireActivity())
        }
        EventTracker.track(binding.tvSwitchVoice) {
            NavigationStarter.startSearchVoiceActivity(requireActivity())
        }
        binding.btnVoice.setOnClickListener(VoiceClickListener(this))
        binding.seekBarVolume.max = getMaxVolume(requireContext())
        binding.seekBarVolume.progress = getCurrentVolume(requireContext())
        binding.seekBarVolume.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        submitVoicePlan()
        // Skip re-subscribing when called again within 100 ms
        if (System.currentTimeMillis() - lastUpdateTime < 100) {
            return
        }
        lastUpdateTime = System.currentTimeMillis()
        voicePlanModel.planLiveData().observe(this, WeatherVoiceUpdater(this))
        voicePlanModel.summaryLiveData().observe(this, SummaryUpdater(this))
    }

    fun animateView(view: View, duration: Long) {
        animator?.cancel()
        binding.layoutContent.post(FragmentSlideInRunnable(this, view, duration))
    }

    fun getCurrentVolume(context: Context): Int {
        val audioManager = (context.getSystemService(StringResolver.decode(""))
            ?: throw NullPointerException(StringResolver.decode(""))) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    fun submitVoicePlan() {
        voicePlanModel.savePlan(audioPath)
        voicePlanModel.submit()
    }

    lateinit var audioPath: String

}
