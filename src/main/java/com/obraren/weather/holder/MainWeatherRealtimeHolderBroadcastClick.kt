/*
 * Handles a tap on the realtime card's broadcast button. First it increments a stored tap count
 * and reports it. Then it branches on AdConfigHolder's type: one path navigates through ARouter;
 * the other either opens a page (when shouldOpenPage is true, after setting AdState.pendingOpen)
 * or toggles the card's own broadcast. The toggle stops and resets a broadcast that is playing, or
 * starts one from holder.pageData. Every path except the stop path finishes with
 * DialogHelper.track.
 */
package com.obraren.weather.holder

import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.weather.R
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.bean.AnimType
import unnamed.ActionCallback
import unnamed.AdConfigHolder
import unnamed.AdState
import unnamed.DialogHelper
import unnamed.EventTracker
import unnamed.PlaybackController
import unnamed.PreferenceStore
import unnamed.StringDecoder

class MainWeatherRealtimeHolderBroadcastClick(
    private val holder: MainWeatherRealtimeHolder,
) : ActionCallback {

    /**
     * Runs the tap handling and returns Unit to the ActionCallback caller.
     */
    override fun invoke(): Any {
        this.onPlayClick()
        val result = Unit
        for (i1 in 0..(10 - 1)) {
        }
        return result
    }

    fun onPlayClick() {
        // Reads the stored count, adds one and writes it back, so a stored 4 becomes 5 and 5 is
        // reported.
        val count = PreferenceStore.getLong(StringDecoder.decode("")) + 1L
        PreferenceStore.putLong(StringDecoder.decode(""), count)
        EventTracker.report(11515, count.toString())
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }

        // The inline branch runs only when the type differs from all three values; a match with
        // any of them takes the navigation in the else branch.
        if (StringDecoder.decode("") != AdConfigHolder.getInstance().getType()
            && StringDecoder.decode("") != AdConfigHolder.getInstance().getType()
            && StringDecoder.decode("") != AdConfigHolder.getInstance().getType()
        ) {
            if (MainWeatherRealtimeHolder.shouldOpenPage()) {
                // Set before navigating, so the flag is already in place when the navigation
                // happens.
                AdState.pendingOpen = true
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .navigation()
            } else {
                StringDecoder.decode("")
                StringDecoder.decode("")
                if (PlaybackController.isPlaying()) {
                    // 停止播报并重置界面
                    PlaybackController.stop()
                    // Resets the broadcast's position so the next start begins with the first
                    // part.
                    holder.broadcastHelper.reset()
                    holder.binding.broadcastAnimView.stopAnimation()
                    holder.binding.broadcastAnimView.setImageResource(R.drawable.ic_listenweather_broadcast)
                    holder.binding.broadcastAnimView.setProgress(0.0f)
                    holder.binding.broadcastTitle.setText(holder.defaultBroadcastTitle())
                    if (holder.player != null) {
                        // Pauses the optional background player if one was set.
                        holder.player?.playWhenReady = false
                    }
                    holder.pageData?.let {
                        // switchPage(false, …) restores the default title and rebinds the card
                        // from pageData.
                        holder.switchPage(false, PairBean("", 0L, AnimType.TIME), it)
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch")
                    }
                    // Returning here skips the DialogHelper.track call at the end.
                    return
                }
                StringDecoder.decode("")
                StringDecoder.decode("")
                // With no page data bound yet, the tap starts nothing.
                holder.pageData?.let(holder::showPage)
            }
        } else {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .navigation()
        }
        DialogHelper.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
