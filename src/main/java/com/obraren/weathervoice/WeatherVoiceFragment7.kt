/*
 * Runs a weather voice page: it inflates its view binding, sets up the switch and voice buttons
 * and a music-stream volume seek bar, and observes the page and summary data of a VoicePlanModel.
 * There are two broadcasts, playSummaryIn15Days and playAndSetAudio. Each builds a list of spoken
 * strings, hands it to PlaybackController, and installs a callback on the model that shows or
 * animates views as each segment's AnimType arrives. playVoice plays a looping ExoPlayer video for
 * a voice pack; on its first READY state it swaps the player in and starts one of the broadcasts,
 * chosen by repeatCount. The flags hasFinishedPlayback and lastClickTime are shared across these
 * paths, and onPause releases the video player and clears hasFinishedPlayback so the next READY
 * can start a broadcast again.
 */
package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoicePlanModel
import com.obraren.weather.viewmodel.bean.AnimType
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.JvmOverloads

import unnamed.AnimateRunnable
import unnamed.AppDataSourceFactory
import unnamed.ArGestureModule
import unnamed.PlayerEventListener
import unnamed.CityInfoProvider
import unnamed.CompleteListener
import unnamed.DelayedActionRunnable
import unnamed.Delays
import unnamed.DownloadTask
import unnamed.DrmSessionReference
import unnamed.EmptyTextProvider
import unnamed.EventTracker
import unnamed.ExtractorFactory
import unnamed.FragmentSlideInRunnable
import unnamed.HttpFactory
import unnamed.MediaCache
import unnamed.PageListener
import unnamed.PlanMessages
import unnamed.PlanMessages.DinnerPlans
import unnamed.PlayTask
import unnamed.PlaybackController
import unnamed.PlayerReleaseRunnable
import unnamed.PlayerTimer
import unnamed.ProgressListener
import unnamed.ProgressTask
import unnamed.ResultTask
import unnamed.ResumeTasks
import unnamed.Scheduler
import unnamed.SeekBarChangeListener
import unnamed.StateCheck
import unnamed.StringResolver
import unnamed.SummaryUpdater
import unnamed.UpdateListener
import unnamed.VoiceClickListener
import unnamed.VoiceMediaSource
import unnamed.VoiceRunnable
import unnamed.WeatherTextHelper
import unnamed.WeatherVoiceUpdater

/**
 * The empty constructor is the one the platform uses to recreate the fragment; all state is set up
 * by the field initializers and the init block below.
 */
class WeatherVoiceFragment7 @JvmOverloads constructor() : LayoutBaseFragment() {
    /**
     * Releasing here stops the video from playing on while the page is paused. Clearing
     * hasFinishedPlayback lets the next READY event from playVoice's player start a broadcast
     * again after resume.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
        hasFinishedPlayback = false
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    companion object {
        const val DEFAULT_REPEAT_COUNT = 0

        @JvmField
        val FLAG: Int = 0

        @JvmStatic
        fun showVoiceView(fragment: WeatherVoiceFragment7) {
            fragment.playSummaryIn15Days()
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
        }

        @JvmStatic
        fun downloadVideos(fragment: WeatherVoiceFragment7, i: Int) {
            (fragment.voicePlanModel.planData.value)?.videoList?.forEach { video ->
                if (video.outerCommodityId == VoicePlanModel.commodityId) {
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

        /** Slides the view away; marginDp (from the voice layout helper) is not used by the slide. */
        @JvmStatic
        @JvmOverloads
        fun hideView(fragment: WeatherVoiceFragment7, view: View, l: Long = 200L, marginDp: Int = 0) {
            // The slide itself is done by animateView, which cancels any running slide first.
            fragment.animateView(view, l)
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        @JvmStatic
        @JvmOverloads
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
        @JvmOverloads
        fun runAfterDelay(fragment: WeatherVoiceFragment7, l: Long = 500L, repeatCount: Int = 0) {
            Scheduler.postDelayed(VoiceRunnable(fragment, repeatCount), l)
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

        /** A date put from one hidden pattern into another; the text as it is when it does not match. */
        private fun reformat(from: SimpleDateFormat?, to: SimpleDateFormat?, text: String?): String {
            return try {
                // A null text is parsed as an empty string. Only ParseException is caught, so a
                // null format still throws from the !! operators; if the text fails to parse, the
                // text itself (or an empty string) comes back.
                to!!.format(from!!.parse(text ?: "")!!)
            } catch (e: ParseException) {
                text ?: ""
            }
        }

        /** A number of a date ("yyyy-MM-dd", "MM-dd", ...) counted from its end: 0 the day, 1 the month. */
        private fun datePart(text: String?, fromEnd: Int): Int {
            // Collects every run of digits as an Int. A digit run too long for Int makes toInt
            // throw NumberFormatException.
            val numbers = Regex("\\d+").findAll(text ?: "").map { it.value.toInt() }.toList()
            // Example: for "12-3", numbers is [12, 3]; fromEnd 0 gives index 1, which is 3, and
            // fromEnd 1 gives index 0, which is 12. With no digits the index is negative and
            // getOrElse returns 0.
            return numbers.getOrElse(numbers.size - 1 - fromEnd) { 0 }
        }
    }

    /**
     * Kotlin runs initializers and init blocks in textual order, so the provider is initialized
     * here before audioPath's initializer below calls getAudioPath.
     */
    init {
        CityInfoProvider.initialize(Utils.getApp())
    }

    /**
     * Holds a starting value until initView replaces it with EmptyTextProvider.audioPath();
     * submitVoicePlan saves whichever value is current at the time.
     */
    var audioPath: String = CityInfoProvider.getAudioPath(Utils.getApp())
    @JvmField
    val voicePlanModel = VoicePlanModel(this)
    /**
     * Assigned only in generateLayoutView; every view access in this class goes through it.
     */
    lateinit var binding: WeatherVoiceFragment7Binding

    @JvmField
    var animator: ObjectAnimator? = null
    @JvmField
    var fadeAnimator: ObjectAnimator? = null
    @JvmField
    var secondAnimator: ObjectAnimator? = null
    @JvmField
    var player: SimpleExoPlayer? = null
    @JvmField
    var hasCache = false
    @JvmField
    var audioReady = false
    @JvmField
    var hasFinishedPlayback = false
    @JvmField
    var pending: Boolean = false

    @JvmField
    var dataSourceFactory: AppDataSourceFactory? = null
    @JvmField
    var downloadCallback: ArGestureModule? = null

    @JvmField
    var startTime: Long = 0
    @JvmField
    var lastUpdateTime = 0L
    @JvmField
    var lastClickTime = 0L
    @JvmField
    var hasStarted = false
    @JvmField
    var isMuted = true

    // ---- the page (7.7) ----

    override fun generateLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The container is not passed as parent, so the root is not attached here; the base
        // fragment decides where the returned view goes.
        binding = WeatherVoiceFragment7Binding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * Wires the page's texts and listeners, loads the volume bar from the music stream, submits
     * the plan and then subscribes to the model's LiveData. The switch buttons open the voice
     * search screen through EventTracker.track.
     */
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
        // The max is set before the progress so the progress is judged against the stream's range;
        // for example, a max of 15 and a current volume of 7 put the thumb near the middle.
        binding.seekBarVolume.max = getMaxVolume(requireContext())
        binding.seekBarVolume.progress = getCurrentVolume(requireContext())
        binding.seekBarVolume.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        // Runs on every call, even when the guard below returns early.
        submitVoicePlan()
        // Skip re-subscribing when called again within 100 ms
        if (System.currentTimeMillis() - lastUpdateTime < 100) {
            return
        }
        lastUpdateTime = System.currentTimeMillis()
        // Observers are bound to the fragment's lifecycle. Registering a second pair would deliver
        // every update twice, which is why the guard above returns early on rapid repeat calls.
        voicePlanModel.pageData.observe(this, WeatherVoiceUpdater(this))
        voicePlanModel.summaryLiveData().observe(this, SummaryUpdater(this))
    }

    @JvmOverloads
    fun animateView(view: View, duration: Long = 200L) {
        animator?.cancel()
        binding.layoutContent.post(FragmentSlideInRunnable(this, view, duration))
    }

    /**
     * Looks the audio service up by name first, then by class, and throws NullPointerException if
     * both lookups return null. It reads STREAM_MUSIC, the same stream that getMaxVolume bounds
     * and setVolume writes.
     */
    fun getCurrentVolume(context: Context): Int {
        val audioManager = (context.getSystemService(StringResolver.decode(""))
            ?: context.getSystemService(AudioManager::class.java)
            ?: throw NullPointerException(StringResolver.decode(""))) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * The plan is saved with the current audioPath before submit, so the submission sees that
     * path.
     */
    fun submitVoicePlan() {
        voicePlanModel.savePlan(audioPath)
        voicePlanModel.submit()
    }

    // ---- volume, delayed tasks, player release, cards, layout (7.6) ----

    fun getMaxVolume(context: Context): Int {
        val audioManager = (context.getSystemService(StringResolver.decode(""))
            ?: context.getSystemService(AudioManager::class.java)) as AudioManager
        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return streamMaxVolume
    }

    /**
     * Posts a DelayedActionRunnable bound to this fragment; the summary broadcast's finish action
     * calls this with a delay of 500 ms.
     */
    fun postDelayedTask(delayMillis: Long) {
        Scheduler.postDelayed(DelayedActionRunnable(this), delayMillis)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Stops and releases the video player at once and schedules the delayed release task (which stops the
     * broadcast if the page has gone meanwhile).
     */
    fun releasePlayer() {
        // Posted before the teardown and runs 500 ms later whether or not a player existed.
        Scheduler.postDelayed(PlayerReleaseRunnable(this), 500L)
        // Playback is paused before stop and release.
        player?.playWhenReady = false
        player?.run {
            stop()
            release()
        }
        // After this a second call finds null and skips stop and release, and playVoice builds a
        // fresh player.
        player = null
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

    /**
     * Flags 0 sets STREAM_MUSIC without showing the system volume panel or playing a feedback
     * sound.
     */
    fun setVolume(context: Context, volume: Int) {
        val mAudioManager = (context.getSystemService(StringResolver.decode(""))
            ?: context.getSystemService(AudioManager::class.java)) as AudioManager
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Puts the eight card views back at their layout position vertically and the five header views
     * back horizontally, undoing any offsets left by earlier slides.
     */
    @SuppressLint("")
    fun resetViewPositions() {
        binding.tempView.translationY = 0f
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

    // ---- the 15-day summary broadcast (7.2) ----

    /**
     * Builds the 15-day summary playlist and starts the voice playback.
     */
    fun playSummaryIn15Days() {
        // 用于防止快速点击
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime < 100) {
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
            return
        }
        // Set before the lists are built so a READY event that arrives meanwhile does not start a
        // second broadcast.
        hasFinishedPlayback = true
        lastClickTime = System.currentTimeMillis()

        Scheduler.schedule(DownloadTask(this))
        PlaybackController.prepare(Utils.getApp())
        PlanMessages.message = VoicePlanModel.dirName()

        voicePlanModel.apply{
            // The first argument is ignored; only the segment's animation is used. Ordinals not
            // listed below do nothing.
            val onVoiceChange: (Boolean, PairBean) -> Unit = { isPlaying, pairBean ->
                // Switches on the AnimType ordinal
                when (pairBean.anim.ordinal) {
                    // These branches depend on AnimType's declaration order; reordering that enum
                    // changes which branch fires. For example, ordinal 12 shows tempView and
                    // slides rainView in.
                    1 -> {
                        EventTracker.eventType()
                        binding.rainView.visibility = View.VISIBLE
                        animateView(binding.uvView)
                    }
                    12 -> {
                        binding.tempView.visibility = View.VISIBLE
                        animateView(binding.rainView)
                    }
                    13 -> {
                        binding.windView.visibility = View.VISIBLE
                        animateView(binding.tempView)
                    }
                    14 -> {
                        binding.humidityView.visibility = View.VISIBLE
                        animateView(binding.windView)
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                for (i in 0 until 10) {
                }
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch")
                }
            }

            // Posts the delayed task after 500 ms. It runs both when local files are missing and
            // as the action of the ProgressTask passed to playback.
            val onFinish = {
                postDelayedTask(500)

                if ("" == Build.BRAND && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                if ("" == Build.BRAND && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            }
            prepareDownloadFiles()
            // The cache path is baseDir/dirName/dirName; prepareLocalOrDownloadFiles decides from
            // it whether the files are already available.
            val cacheFile = File(File(VoicePlanModel.baseDir, VoicePlanModel.dirName()), VoicePlanModel.dirName())
            StringResolver.resolve("")
            StringResolver.resolve("")
            val hasLocalFiles = prepareLocalOrDownloadFiles(cacheFile)
            StringResolver.resolve("")
            StringResolver.resolve("") + hasLocalFiles
            // Without local files no playlist is built. The finish action runs and a download
            // starts. A tick is posted when the controller's MediaPlayer is playing or is null,
            // because a null player makes the == false test fail.
            if (!hasLocalFiles) {
                onFinish.invoke()
                downloadFiles(VoicePlanModel.dirName())
                if (PlaybackController.mediaPlayer?.isPlaying == false) {
                    if (0x4000000L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc")
                    }
                } else {
                    val tickAction: Runnable = PlayerTimer.tickAction
                    val delay: Long = 0
                    Scheduler.postDelayed(tickAction, delay)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java")
                    }
                }
                if ("" == Build.BRAND && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }

                // Leaves only the apply block, not the method.
                return@apply
            }

            // The segment callback is installed only on the local-files path.
            callback = onVoiceChange

            PlaybackController.start()
            PlaybackController.prepare(Utils.getApp())
            StringResolver.resolve("")
            StringResolver.resolve("")

            // With null page data no playlist is built and startPlayback is not called, although
            // the callback is already installed and the controller started.
            pageData.value?.run {
                val weather15Summary = weather15Summary
                val planList = planList
                // Both lists are cleared so a repeat play does not append to the previous run.
                // Each pair covers a group of planList strings, and its length is the sum of their
                // measured text; whichever branch runs, exactly seven pairs are added: TIME_TITLE,
                // RAIN_IN_15DAY, TEMP_RISE, TEMP_DROP, TEMP_GAP, FINISH and NONE.
                planList.clear()
                pairs.clear()

                val list15DayDailyItem = weather15Summary.days
                // With no days the title and rain groups each become a single fixed string instead
                // of the day count and date phrases.
                if (list15DayDailyItem.size > 0) {
                    planList.add(DinnerPlans.planText())
                    pairs.add(
                        PairBean(
                            "", PlaybackController.measureText(DinnerPlans.planText()),
                            AnimType.TIME_TITLE
                        )
                    )
                    // Eight strings: the day count, three formatted messages, then the first day's
                    // date as its second-to-last number, countRounds, its last number and waitTen.
                    // For a date "3-21" these give planForIndex(3) and planForIndex(21).
                    val list15day = arrayOf(
                        PlanMessages.planForIndex(list15DayDailyItem.size),
                        VoicePlanModel.formatMessage(PlanMessages.message
                        ) + StringResolver.resolve(""), VoicePlanModel.formatMessage(PlanMessages.message
                        ) + StringResolver.resolve(""), VoicePlanModel.formatMessage(PlanMessages.message
                        ) + StringResolver.resolve(""),
                        PlanMessages.planForIndex(
                            datePart(list15DayDailyItem[0].dateString(), 1)
                        ),
                        DinnerPlans.countRounds(),
                        PlanMessages.planForIndex(
                            datePart(list15DayDailyItem[0].dateString(), 0)
                        ),
                        DinnerPlans.waitTen()
                    )
                    planList.addAll(list15day)
                    pairs.add(
                        PairBean(
                            "", list15day.sumOf { PlaybackController.measureText(it) },
                            AnimType.RAIN_IN_15DAY
                        )
                    )
                } else {
                    planList.add(DinnerPlans.emptyTitleText())
                    pairs.add(
                        PairBean(
                            "", PlaybackController.measureText(DinnerPlans.emptyTitleText()),
                            AnimType.TIME_TITLE
                        )
                    )
                    planList.add(DinnerPlans.sayJavaTwice())
                    pairs.add(
                        PairBean(
                            "",
                            PlaybackController.measureText(DinnerPlans.sayJavaTwice()),
                            AnimType.RAIN_IN_15DAY
                        )
                    )
                }

                // Today's group: the displayed value is read as an Int, so text that is not a
                // number such as "abc" is spoken as planForIndex(0). buildPlanList adds as many
                // strings as it returns for the degree.
                val tempList = ArrayList<String>()
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.message) + StringResolver.resolve(""))
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                tempList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.today.displayText().toIntOrNull() ?: 0
                    )
                )
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.message) + StringResolver.resolve(""))
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.message) + StringResolver.resolve(""))
                if ("" == Build.BRAND && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.message) + StringResolver.resolve(""))
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                for (i in 0 until 10) {
                }
                tempList.addAll(PlanMessages.buildPlanList(weather15Summary.today.degree))
                tempList.add(DinnerPlans.grillChicken())
                tempList.add(DinnerPlans.planName())
                tempList.add(
                    PlanMessages.planForIndex(
                        datePart(weather15Summary.today.dateString(), 1)
                    )
                )
                tempList.add(DinnerPlans.countRounds())
                tempList.add(
                    PlanMessages.planForIndex(
                        datePart(weather15Summary.today.dateString(), 0)
                    )
                )
                tempList.add(DinnerPlans.waitTen())

                planList.addAll(tempList)
                pairs.add(
                    PairBean(
                        "", tempList.sumOf { PlaybackController.measureText(it) },
                        AnimType.TEMP_RISE_IN_15DAY
                    )
                )
                StringResolver.resolve("")
                StringResolver.resolve("")

                // Tomorrow's group has the same shape as today's but starts with sayJavaLater and
                // watchFilm.
                val nightList = ArrayList<String>()
                nightList.add(DinnerPlans.sayJavaLater())
                nightList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.tomorrow.displayText().toIntOrNull() ?: 0
                    )
                )
                nightList.add(DinnerPlans.watchFilm())
                nightList.add(VoicePlanModel.formatMessage(PlanMessages.message) + StringResolver.resolve(""))
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                nightList.add(VoicePlanModel.formatMessage(PlanMessages.message) + StringResolver.resolve(""))
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                val todayLow = weather15Summary.tomorrow.degree
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                nightList.addAll(PlanMessages.buildPlanList(todayLow))
                nightList.add(DinnerPlans.grillChicken())
                nightList.add(DinnerPlans.planName())
                nightList.add(
                    PlanMessages.planForIndex(
                        datePart(weather15Summary.tomorrow.dateString(), 1)
                    )
                )
                nightList.add(DinnerPlans.countRounds())
                nightList.add(
                    PlanMessages.planForIndex(
                        datePart(weather15Summary.tomorrow.dateString(), 0)
                    )
                )
                nightList.add(DinnerPlans.waitTen())

                planList.addAll(nightList)
                pairs.add(
                    PairBean(
                        "", nightList.sumOf { PlaybackController.measureText(it) },
                        AnimType.TEMP_DROP_IN_15DAY
                    )
                )
                StringResolver.resolve("")
                StringResolver.resolve("")

                // The day after tomorrow passes its degree straight to planForIndex instead of
                // buildPlanList, so this group has a fixed count of eight strings.
                val nightList2 = arrayOf(
                    DinnerPlans.eatLaunch(),
                    PlanMessages.planForIndex(weather15Summary.afterTomorrow.degree),
                    DinnerPlans.grillChicken(),
                    DinnerPlans.planName(),
                    PlanMessages.planForIndex(
                        datePart(weather15Summary.afterTomorrow.dateString(), 1)
                    ),
                    DinnerPlans.countRounds(),
                    PlanMessages.planForIndex(
                        datePart(weather15Summary.afterTomorrow.dateString(), 0)
                    ),
                    DinnerPlans.waitTen()
                )
                planList.addAll(nightList2)
                pairs.add(
                    PairBean(
                        "", nightList2.sumOf { PlaybackController.measureText(it) },
                        AnimType.TEMP_GAP_BETWEEN_DAY_NIGHT_IN_15DAY
                    )
                )
                StringResolver.resolve("")
                StringResolver.resolve("")

                // finishText and announceJava are added in that order, and a single FINISH pair
                // measures both together.
                planList.add(DinnerPlans.finishText())
                planList.add(DinnerPlans.announceJava())
                pairs.add(
                    PairBean(
                        "",
                        PlaybackController.run { measureText(DinnerPlans.announceJava()) + measureText(DinnerPlans.finishText()) },
                        AnimType.FINISH
                    )
                )
                // A final 200-length NONE pair with no matching strings.
                pairs.add(PairBean("", 200, AnimType.NONE))

                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                StringResolver.resolve("")
                StringResolver.resolve("")

                for (plan in planList) {
                    StringResolver.resolve("")
                }

                // The ProgressTask carries onFinish, and the ResultTask receives the model.
                PlaybackController.startPlayback(
                    Utils.getApp(),
                    planList,
                    ProgressTask(onFinish, voicePlanModel),
                    ResultTask(voicePlanModel)
                )
            }
            if ("" == Build.BRAND && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    // ---- the current weather's broadcast (7.3) ----

    fun playAndSetAudio() {
        // Ignore repeated calls within 100 ms
        if (System.currentTimeMillis() - lastClickTime < 100L) {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }
        hasFinishedPlayback = true
        lastClickTime = System.currentTimeMillis()
        Scheduler.post(PlayTask(this))
        PlaybackController.init(Utils.getApp())
        PlanMessages.message = VoicePlanModel.fileName()
        // The first argument is ignored. Most branches show one layout and animate another, and
        // the pairs are not in step; for example, ordinal 5 shows layoutFive but animates
        // layoutSix, and 10 shows layoutSeven and animates layoutNine. Ordinal 16 only records an
        // event, and ordinals such as 1, 2, 7 and 11 to 15 do nothing.
        val playCallback: (Boolean, PairBean) -> Unit = { hasFinished, plan ->
            // The plan's animation is matched by its ordinal
            when (plan.anim.ordinal) {
                0 -> {
                    binding.layoutZero.visibility = View.VISIBLE
                }

                3 -> {
                    binding.layoutThree.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutZero
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                4 -> {
                    binding.layoutFour.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutThree
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                5 -> {
                    binding.layoutFive.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutSix
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                6 -> {
                    binding.layoutSix.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutSeven
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                8 -> {
                    binding.layoutEight.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutFive
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                9 -> {
                    binding.layoutNine.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutFour
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                10 -> {
                    binding.layoutSeven.visibility = View.VISIBLE
                    val layout: ConstraintLayout = binding.layoutNine
                    WeatherTextHelper.animateLayout("", layout, this, layout, 0L, 2)
                }

                16 -> {
                    EventTracker.trackVoiceEvent()
                }

                else -> {

                }
            }
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
        // Posts a VoiceRunnable at once with repeatCount 1. It runs when the file is invalid and
        // as the ProgressListener's action.
        val onPlanFinished: () -> Unit = {
            runAfterDelay(this, 0L, 1)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        voicePlanModel.preparePlan()
        // The file checked is cacheDir/fileName/fileName, the same nested layout that the summary
        // uses.
        val targetFile = File(VoicePlanModel.cacheDir, VoicePlanModel.fileName())
        val file = File(targetFile, VoicePlanModel.fileName())
        StringResolver.decode("")
        StringResolver.decode("")
        val validFile = voicePlanModel.isValidFile(file)
        StringResolver.decode("")
        StringResolver.decode("") + validFile
        // When the file is invalid, no playlist is built: the finish action runs and the plan is
        // reset. The resume task is posted when the MediaPlayer is playing or is null.
        if (!validFile) {
            onPlanFinished()
            voicePlanModel.resetPlan(VoicePlanModel.fileName())
            val mediaPlayer: MediaPlayer? = PlaybackController.mediaPlayer
            if (mediaPlayer?.isPlaying == false) {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            } else {
                Scheduler.postDelayed(ResumeTasks.resumeTask, 0L)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        } else {
            // The callback must be installed before startPlayback, or the first segments would
            // reveal no layouts.
            voicePlanModel.callback = playCallback
            PlaybackController.prepare()
            PlaybackController.init(Utils.getApp())
            StringResolver.decode("")
            StringResolver.decode("") + GsonUtils.toJson(voicePlanModel.pageData.value)
            voicePlanModel.pageData.value?.let { weather ->
                StringResolver.decode("")
                StringResolver.decode("") + GsonUtils.toJson(weather)
                // addPlan fills planList from the current page data; with null page data nothing
                // is added and playback does not start.
                voicePlanModel.addPlan(weather, voicePlanModel.planList)
                StringResolver.decode("")
                StringResolver.decode("") + voicePlanModel.planList.size
                PlaybackController.startPlayback(
                    Utils.getApp(),
                    voicePlanModel.planList,
                    ProgressListener(
                        action = onPlanFinished,
                        model = voicePlanModel
                    ),
                    CompleteListener(
                        voicePlanModel

                    )
                )
            }
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    // ---- the 15-day summary card (7.4) ----

    @SuppressLint("")
    fun showWeather15(bean: WPageDataBean) {

        StringResolver.resolve("")
        // Builds the summary text; the result is not used.
        StringResolver.resolve("") + GsonUtils.toJson(bean.weather15Summary)
        if (bean.weather15Summary != null) {
            // Both formats use a fixed Chinese locale, so the output does not follow the device's
            // locale; reformat falls back to the raw text when parsing fails.
            var dateFormat: SimpleDateFormat? = SimpleDateFormat(StringResolver.resolve(""), Locale.CHINA)
            var targetFormat: SimpleDateFormat? = SimpleDateFormat(StringResolver.resolve(""), Locale.CHINA)
            binding.daysCountView.text = bean.weather15Summary.days.size.toString() + ""
            binding.todayTextView.text = bean.weather15Summary.today.displayText() + ""
            binding.tomorrowTextView.text = bean.weather15Summary.tomorrow.displayText() + ""
            binding.daysSizeView.text = bean.weather15Summary.days.size.toString()
            binding.todayDateView.text = bean.weather15Summary.today.displayText().toString()
            // Loop without effect.
            for (i in 0 until 10) {}
            binding.todayDegreeView.text = StringResolver.resolve("") + bean.weather15Summary.today.degree + "°"
            binding.todayDateLabelView.text = reformat(dateFormat, targetFormat, bean.weather15Summary.today.dateString())
            binding.tomorrowLabelView.text = bean.weather15Summary.tomorrow.displayText().toString()
            // Never true at runtime.
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            binding.tomorrowDegreeView.text = StringResolver.resolve("") + bean.weather15Summary.tomorrow.degree + "°"
            binding.tomorrowDateView.text = reformat(dateFormat, targetFormat, bean.weather15Summary.tomorrow.dateString())
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            binding.afterDegreeView.text = StringResolver.resolve("") + bean.weather15Summary.afterTomorrow.degree + "°"
            binding.afterDateView.text = reformat(dateFormat, targetFormat, bean.weather15Summary.afterTomorrow.dateString())



            // The day count picks exactly one visible group. 0 shows only extraGroup3; 1 fills the
            // one-day views and shows extraGroup2; 2 fills two-day views and shows extraGroup1. 3
            // or more fill only days[0] to days[2] into dayGroup, so with 5 days the last two are
            // not shown.
            when (bean.weather15Summary.days.size) {
                0 -> {
                    binding.dayGroup.visibility = View.GONE
                    binding.extraGroup1.visibility = View.GONE
                    binding.extraGroup2.visibility = View.GONE
                    binding.extraGroup3.visibility = View.VISIBLE
                }
                1 -> {
                    binding.oneDay0Text.text = bean.weather15Summary.days[0].displayText()
                    binding.oneDay0Date.text = reformat(dateFormat, targetFormat, bean.weather15Summary.days[0].dateString())
                    binding.dayGroup.visibility = View.GONE
                    binding.extraGroup1.visibility = View.GONE
                    binding.extraGroup2.visibility = View.VISIBLE
                    binding.extraGroup3.visibility = View.GONE
                }
                2 -> {
                    binding.twoDay0Text.text = bean.weather15Summary.days[0].displayText()
                    binding.twoDay0Date.text = reformat(dateFormat, targetFormat, bean.weather15Summary.days[0].dateString())
                    binding.twoDay1Text.text = bean.weather15Summary.days[1].displayText()
                    binding.twoDay1Date.text = reformat(dateFormat, targetFormat, bean.weather15Summary.days[1].dateString())
                    binding.dayGroup.visibility = View.GONE
                    binding.extraGroup1.visibility = View.VISIBLE
                    binding.extraGroup2.visibility = View.GONE
                    binding.extraGroup3.visibility = View.GONE
                }
                else -> {
                    binding.day0Text.text = bean.weather15Summary.days[0].displayText()
                    binding.day0Date.text = reformat(dateFormat, targetFormat, bean.weather15Summary.days[0].dateString())


                    binding.day1Text.text = bean.weather15Summary.days[1].displayText()
                    binding.day1Date.text = reformat(dateFormat, targetFormat, bean.weather15Summary.days[1].dateString())
                    binding.day2Text.text = bean.weather15Summary.days[2].displayText()
                    binding.day2Date.text = reformat(dateFormat, targetFormat, bean.weather15Summary.days[2].dateString())
                    binding.dayGroup.visibility = View.VISIBLE
                    binding.extraGroup1.visibility = View.GONE
                    binding.extraGroup2.visibility = View.GONE
                    binding.extraGroup3.visibility = View.GONE
                }
            }
        }
        // Never true at runtime.
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    // ---- the voice pack's video (7.5) ----

    fun playVoice(audioUrl: String, repeatCount: Int) {
        EventTracker.trackEvent(activity, StringResolver.resolve(""))

        // 播放资源
        val context = requireContext()
        val cachePathString = MediaCache.readCachedString(context, StringResolver.resolve(""))
        // The data source factory is rebuilt before the player so the media source below uses the
        // current cache string.
        dataSourceFactory = AppDataSourceFactory(Utils.getApp(), cachePathString)

        //释放之前的资源
        if (player != null) {
            player?.stop()
            player?.release()
            player = null
        }

        //创建解码器
        val renderersFactory = DefaultRenderersFactory(requireContext())
        // EXTENSION_RENDERER_MODE_PREFER puts extension decoders ahead of the platform ones when
        // both can play a format.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        player = SimpleExoPlayer.Builder(context, renderersFactory).build()

        // 查找缓存音频文件
        var playUrl = voicePlanModel.resolveAudioPath(audioUrl)
        if (playUrl == "") {
            //未缓存就播放远程
            playUrl = audioUrl
            // The remote URL is played this time while saveAudio is handed the same URL.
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
        // The view gets the new player before prepare; shutter color 0 is transparent, and
        // useController false hides the playback controls.
        binding.playerView.player = player
        binding.playerView.setShutterBackgroundColor(0)
        //设置是否循环播放
        player?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerView.useController = false
        // 监听播放状态: 就绪时显示播放器, 结束时切回语音视图并释放播放器
        player?.addAnalyticsListener(object : PlayerEventListener {
            override fun onPlayerStateChanged(
                eventTime: PlayerEventListener.EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // READY starts a broadcast only while checkResumed is false; every other state
                // except ENDED does nothing.
                if (playbackState != Player.STATE_READY) {
                    if (playbackState == Player.STATE_ENDED) {
                        val mediaPlayer: MediaPlayer? = PlaybackController.mediaPlayer
                        if (mediaPlayer?.isPlaying == false) {
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        } else {
                            // Runs a 1500 ms animation from 0 to 1500 and schedules
                            // ANIMATION_DELAY after the same 1500 ms. This happens when the
                            // MediaPlayer is playing or is null.
                            val valueAnimator = ValueAnimator.ofInt(0, 1500)
                            valueAnimator.addUpdateListener(UpdateListener(1500L))
                            valueAnimator.duration = 1500L
                            valueAnimator.start()
                            Scheduler.schedule(Delays.ANIMATION_DELAY, 1500L)
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println("i am a java")
                            }
                        }
                        // Swaps back to the voice view and then stops and releases the player
                        // through fresh reads of the field, which end with it set to null.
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
                    // Attaches the controller to the application, shows the player view and hides
                    // the voice view before a broadcast starts.
                    PlaybackController.attach(Utils.getApp()!!)
                    binding.voiceView.visibility = View.GONE
                    binding.playerView.visibility = View.VISIBLE
                    // repeatCount 0 starts the current weather broadcast; any other value starts
                    // the 15-day summary.
                    if (repeatCount == 0) {
                        playAndSetAudio()
                        for (i in 0 until 10) {
                        }
                    } else {
                        showVoiceView(this@WeatherVoiceFragment7)
                    }
                    // Set here too, so that later READY events skip this block even when the 100
                    // ms guard dropped the broadcast call.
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
        // downloadCallback was assigned above in this call, so the !! finds a value.
        player?.prepare(downloadCallback!!)

        for (i in 0 until 10) {
        }
    }
}
