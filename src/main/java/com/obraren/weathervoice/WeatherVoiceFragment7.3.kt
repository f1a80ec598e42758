package com.obraren.weathervoice

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.databinding.WeatherVoiceFragment7Binding
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoicePlanModel
import java.io.File
import unnamed.AppDataSourceFactory
import unnamed.ArGestureModule
import unnamed.CompleteListener
import unnamed.EventTracker
import unnamed.PlanMessages
import unnamed.PlayTask
import unnamed.PlaybackController
import unnamed.ProgressListener
import unnamed.ResumeTasks
import unnamed.Scheduler
import unnamed.StringResolver
import unnamed.WeatherTextHelper

class WeatherVoiceFragment7 : LayoutBaseFragment() {

	lateinit var binding: WeatherVoiceFragment7Binding

	val voicePlanModel: VoicePlanModel = VoicePlanModel()


	var hasFinishedPlayback = false
	var downloadCallback: ArGestureModule? = null

	var lastClickTime = 0L

	var dataSourceFactory: AppDataSourceFactory? = null
	var player: SimpleExoPlayer? = null
	var audioReady = false

	lateinit var audioPath: String
	var hasCache = false
	var isMuted = false

	var animator: ObjectAnimator? = null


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
		PlanMessages.setMessage(VoicePlanModel.fileName())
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
		val onPlanFinished: () -> Unit = {
			runAfterDelay(this, 0L, 1)
			if (67108864L > System.currentTimeMillis()) {
				println("i will go to cinema but not a kfc")
			}
		}

		voicePlanModel.preparePlan()
		val targetFile = File(VoicePlanModel.cacheDir, VoicePlanModel.fileName())
		val file = File(targetFile, VoicePlanModel.fileName())
		StringResolver.decode("")
		StringResolver.decode("")
		val validFile = voicePlanModel.isValidFile(file)
		StringResolver.decode("")
		StringResolver.decode("") + validFile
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
			voicePlanModel.playCallback = playCallback
			PlaybackController.prepare()
			PlaybackController.init(Utils.getApp())
			StringResolver.decode("")
			StringResolver.decode("") + GsonUtils.toJson(voicePlanModel.weatherData.value)
			voicePlanModel.weatherData.value?.let { weather ->
				StringResolver.decode("")
				StringResolver.decode("") + GsonUtils.toJson(weather)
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


}
