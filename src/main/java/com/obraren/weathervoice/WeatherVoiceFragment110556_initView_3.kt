/*
 * A RecyclerView scroll listener that reports an event through EventTracker.show whenever
 * scrolling comes to rest, passing five values produced by StringResolver.resolve.
 */
package com.obraren.weathervoice

import androidx.recyclerview.widget.RecyclerView
import unnamed.EventTracker
import unnamed.StringResolver

class WeatherVoiceFragment110556_initView_3: RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling states are ignored, so a fling reports once, on its transition to
        // idle, not on every intermediate state change.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            EventTracker.show(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve("")
            )
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

}
