package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoicePlanModel
import com.obraren.weather.viewmodel.bean.AnimType
import java.io.File
import java.util.ArrayList
import unnamed.DownloadTask
import unnamed.EventTracker
import unnamed.PlanMessages
import unnamed.PlanMessages.DinnerPlans
import unnamed.PlaybackController
import unnamed.PlayerTimer
import unnamed.ProgressTask
import unnamed.ResultTask
import unnamed.Scheduler
import unnamed.StringResolver

class WeatherVoiceFragment7: LayoutBaseFragment<WeatherVoiceFragment7Binding>() {

    var fadeAnimator: ObjectAnimator? = null

    var pending: Boolean = false

    var animator: ObjectAnimator? = null

    var lastClickTime = 0L

    var hasFinishedPlayback = false

    lateinit var binding: WeatherVoiceFragment7Binding

    var player: SimpleExoPlayer? = null
    var hasCache = false
    lateinit var audioPath: String

    companion object {
        const val DEFAULT_REPEAT_COUNT = 0
    }

    val voicePlanModel: VoicePlanModel = VoicePlanModel()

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
        hasFinishedPlayback = true
        lastClickTime = System.currentTimeMillis()

        Scheduler.schedule(DownloadTask(this))
        PlaybackController.prepare(Utils.getApp())
        PlanMessages.setMessage(VoicePlanModel.dirName())

        voicePlanModel.apply{
            val onVoiceChange: (Boolean, PairBean) -> Unit = { isPlaying, pairBean ->
                // Switches on the AnimType ordinal
                when (pairBean.anim.ordinal) {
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
            val cacheFile = File(File(VoicePlanModel.baseDir, VoicePlanModel.dirName()), VoicePlanModel.dirName())
            StringResolver.resolve("")
            StringResolver.resolve("")
            val hasLocalFiles = prepareLocalOrDownloadFiles(cacheFile)
            StringResolver.resolve("")
            StringResolver.resolve("") + hasLocalFiles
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

                return@apply
            }

            callback = onVoiceChange

            PlaybackController.start()
            PlaybackController.prepare(Utils.getApp())
            StringResolver.resolve("")
            StringResolver.resolve("")

            pageData.value?.run {
                val weather15Summary = weather15Summary
                val planList = planList
                planList.clear()
                pairs.clear()

                val list15DayDailyItem = weather15Summary.dailyItems()
                if (list15DayDailyItem.size > 0) {
                    planList.add(DinnerPlans.planText())
                    pairs.add(
                        PairBean(
                            "", PlaybackController.measureText(DinnerPlans.planText()),
                            AnimType.TIME_TITLE
                        )
                    )
                    val list15day = arrayOf(
                        PlanMessages.planForIndex(list15DayDailyItem.size),
                        VoicePlanModel.formatMessage(PlanMessages.getMessage()
                        ) + StringResolver.resolve(""), VoicePlanModel.formatMessage(PlanMessages.getMessage()
                        ) + StringResolver.resolve(""), VoicePlanModel.formatMessage(PlanMessages.getMessage()
                        ) + StringResolver.resolve(""),
                        PlanMessages.planForIndex(
                            list15DayDailyItem[0].text().split(StringResolver.resolve(""))[0].toInt()
                        ),
                        DinnerPlans.countRounds(),
                        PlanMessages.planForIndex(
                            list15DayDailyItem[0].text().split(StringResolver.resolve(""))[1].toInt()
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

                val tempList = ArrayList<String>()
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.getMessage()) + StringResolver.resolve(""))
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                tempList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.today().todayHigh().toInt()
                    )
                )
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.getMessage()) + StringResolver.resolve(""))
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.getMessage()) + StringResolver.resolve(""))
                if ("" == Build.BRAND && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                tempList.add(VoicePlanModel.formatMessage(PlanMessages.getMessage()) + StringResolver.resolve(""))
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                for (i in 0 until 10) {
                }
                tempList.addAll(PlanMessages.buildPlanList(weather15Summary.today().todayLow))
                tempList.add(DinnerPlans.grillChicken())
                tempList.add(DinnerPlans.planName())
                tempList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.today().fileList().split(StringResolver.resolve(""))[0].toInt()
                    )
                )
                tempList.add(DinnerPlans.countRounds())
                tempList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.today().fileList().split(StringResolver.resolve(""))[1].toInt()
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

                val nightList = ArrayList<String>()
                nightList.add(DinnerPlans.sayJavaLater())
                nightList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.tomorrow().todayHigh().toInt()
                    )
                )
                nightList.add(DinnerPlans.watchFilm())
                nightList.add(VoicePlanModel.formatMessage(PlanMessages.getMessage()) + StringResolver.resolve(""))
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                nightList.add(VoicePlanModel.formatMessage(PlanMessages.getMessage()) + StringResolver.resolve(""))
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                val todayLow = weather15Summary.tomorrow().todayLow
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                nightList.addAll(PlanMessages.buildPlanList(todayLow))
                nightList.add(DinnerPlans.grillChicken())
                nightList.add(DinnerPlans.planName())
                nightList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.tomorrow().fileList().split(StringResolver.resolve(""))[0].toInt()
                    )
                )
                nightList.add(DinnerPlans.countRounds())
                nightList.add(
                    PlanMessages.planForIndex(
                        weather15Summary.tomorrow().fileList().split(StringResolver.resolve(""))[1].toInt()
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

                val nightList2 = arrayOf(
                    DinnerPlans.eatLaunch(),
                    PlanMessages.planForIndex(weather15Summary.dayNightGap().tempGap),
                    DinnerPlans.grillChicken(),
                    DinnerPlans.planName(),
                    PlanMessages.planForIndex(
                        weather15Summary.dayNightGap().fileList().split(StringResolver.resolve(""))[0].toInt()
                    ),
                    DinnerPlans.countRounds(),
                    PlanMessages.planForIndex(
                        weather15Summary.dayNightGap().fileList().split(StringResolver.resolve(""))[1].toInt()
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

                planList.add(DinnerPlans.finishText())
                planList.add(DinnerPlans.announceJava())
                pairs.add(
                    PairBean(
                        "",
                        PlaybackController.run { measureText(DinnerPlans.announceJava()) + measureText(DinnerPlans.finishText()) },
                        AnimType.FINISH
                    )
                )
                pairs.add(PairBean("", 200, AnimType.NONE))

                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
                StringResolver.resolve("")
                StringResolver.resolve("")

                for (plan in planList) {
                    StringResolver.resolve("")
                }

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

}
