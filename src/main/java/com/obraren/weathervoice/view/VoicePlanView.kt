package com.obraren.weathervoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraren.tools.bean.ServerShopPaidBean
import com.obraren.weather.R
import com.obraren.weather.viewmodel.VoicePlanModel
import com.obraren.weathervoice.WeatherVoiceFragment7
import unnamed.PageListener
import unnamed.VoiceClickListener

/**
 * The voice packs of the voice page, one row each (free: green, paid: red, chosen: dark green). A tap on a free
 * pack (any pack, for a member) makes it the chosen one and plays the broadcast with it; a paid pack stays
 * unchosen for a user who is not a member.
 */
class VoicePlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var listener: PageListener? = null
    private var plans: List<ServerShopPaidBean.ItemInfoBean> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: PageListener) {
        this.listener = listener
    }

    fun setPlans(plans: List<ServerShopPaidBean.ItemInfoBean>) {
        this.plans = plans
        render()
    }

    /** Chooses the pack at the position; false when it stays unchosen (paid). */
    fun choose(position: Int): Boolean {
        val fragment = listener?.owner as? WeatherVoiceFragment7 ?: return false
        val item = plans.getOrNull(position) ?: return false
        if (!fragment.voicePlanModel.selectPlan(item)) {
            getChildAt(position)?.isActivated = true
            return false
        }
        render()
        if (fragment.isPlaying()) {
            VoiceClickListener(fragment).onClick(this)
        }
        VoiceClickListener(fragment).onClick(this)
        return true
    }

    private fun render() {
        removeAllViews()
        val chosen = VoicePlanModel.commodityId
        plans.forEachIndexed { index, item ->
            val row = TextView(context)
            row.text = item.outerCommodityDesc ?: item.extendTitle ?: item.outerCommodityId
            row.gravity = Gravity.CENTER_VERTICAL
            row.minHeight = (40 * resources.displayMetrics.density).toInt()
            val color = when {
                item.outerCommodityId == chosen -> R.color.weather_voice_plan_selected
                item.isPayForUse -> R.color.weather_voice_plan_paid
                else -> R.color.weather_voice_plan_free
            }
            row.setBackgroundColor(ContextCompat.getColor(context, color))
            row.isSelected = item.outerCommodityId == chosen
            row.setOnClickListener { choose(index) }
            addView(row)
        }
    }
}
