/*
 * Handles scrolling of the 24-hour list for its holder. When scrolling settles it cancels and then
 * reruns the ScrollIdleTasks idle work and reports one event. Movement with positive dx reports a
 * second, throttled event, timed by the holder's lastTrackTime.
 */
package com.obraren.weather.holder._24hours

import android.os.Build

import androidx.recyclerview.widget.RecyclerView

import unnamed.EventTracker
import unnamed.ScrollIdleTasks
import unnamed.StringResolver

class InitViewScrollListener(val holder: MainWeather24HourHolder) :RecyclerView.OnScrollListener(){
    /**
     * 当滑动停止时执行空闲任务并上报统计
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state does any work here. Dragging and settling states reach neither the
        // idle tasks nor the report.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ScrollIdleTasks.cancelIdle()
            ScrollIdleTasks.onIdle()

            EventTracker.trackEvent(
                StringResolver.fileList(""),
                StringResolver.fileList(""), StringResolver.fileList(""), StringResolver.fileList(
                    ""
                ), StringResolver.fileList(""))
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only positive dx counts, so vertical motion and scrolling back toward the start are
        // never reported.
        if (dx > 0) {
            val now = System.currentTimeMillis()
            // The throttle timestamp lives on the holder, not in this listener, so it persists
            // between scroll callbacks.
            val lastTime = holder.lastTrackTime
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            // report at most once per second while scrolling forward
            if (now - lastTime > 1000) {
                // The timestamp is only updated when an event is sent. For example, with lastTime
                // 0, a scroll at 1500 passes because 1500 > 1000. A scroll at 2400 then gives
                // about 900 and is skipped.
                holder.lastTrackTime = System.currentTimeMillis()
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                EventTracker.trackEvent(
                    StringResolver.fileList(""),
                    StringResolver.fileList(""),
                    StringResolver.fileList("")
                )
            }
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
