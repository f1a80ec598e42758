/*
 * Shows a floating tip view centred over the current top activity, optionally cycling a short
 * loading message. show() records whether rotation runs, schedules attaching the view to the
 * activity's content container, then toggles the message row and starts or cancels the repeating
 * task on Scheduler. hide() makes the view gone and cancels rotation when show(true) last started
 * it. The shared index field keeps rotation position across calls.
 */
package com.obraren.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.obraren.weather.R
import com.obraren.weather.databinding.ViewRewardVideoAdTip2Binding
import unnamed.Scheduler
import unnamed.StringDecoder
import unnamed.WeatherTextHelper

class RewardVideoAdTipView2 : FrameLayout {

    lateinit var binding: ViewRewardVideoAdTip2Binding
    lateinit var messages: List<String>
    @JvmField
    val rotateTask: Runnable

    @JvmField
    var running: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_reward_video_ad_tip2, this, false)
        this.addView(root)
        binding = ViewRewardVideoAdTip2Binding.bind(root)
        messages = listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

        // Cycles through the three messages every 500 ms
        rotateTask = object : Runnable {
            override fun run() {
                // The modulo keeps the lookup inside the three-item list, e.g. index 4 shows
                // messages[1].
                binding.tvDes.text = messages[index % 3]
                index++
                Scheduler.postDelayed(this, 500L)
            }
        }
    }

    @JvmField
    var index = 0

    fun show(withLoading: Boolean) {
        // Lets hide() know whether a rotation was started that needs cancelling.
        running = withLoading

        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

        ActivityUtils.getTopActivity().also {
            val name = it.javaClass.name
            // Skips attaching when the helper check on the activity's class name returns true.
            if (WeatherTextHelper.containsText("", name, "", name, false, 2)) return@also
            val content = it.findViewById<View>(android.R.id.content)
            val TAG = RewardVideoAdTipView2::class.java.name
            (content as? ViewGroup)?.post {
                // The class-name tag marks any tip already attached, so a different one is removed
                // and only one stays on screen.
                val tagged = content.findViewWithTag<RewardVideoAdTipView2>(TAG)
                if (tagged != null) {
                    if (tagged == this) return@post
                    (content as ViewGroup).removeView(tagged)
                }
                tag = TAG
                val p = parent
                // addView throws if the child still has a parent, so it is detached first.
                if (p is ViewGroup) {
                    p.removeView(this)
                }
                try {
                    (content as ViewGroup).addView(this, lp)
                } catch (e: Exception) {
                }
                bringToFront()
            }
        }

        visibility = View.VISIBLE
        if (withLoading) {
            binding.llDes.visibility = View.VISIBLE
            Scheduler.post(rotateTask)
        } else {
            binding.llDes.visibility = View.GONE
            // Cancels a rotation left running by an earlier show(true).
            Scheduler.removeCallbacks(rotateTask)
        }
    }

    fun hide() {
        visibility = View.GONE
        if (running) Scheduler.removeCallbacks(rotateTask)

    }

}
