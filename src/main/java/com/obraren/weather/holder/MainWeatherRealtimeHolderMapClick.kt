/*
 * Handles a tap on the realtime card's map entry: it starts TourMapCityAct with the holder's
 * context and then records an event through DialogHelper.track. The holder is kept only so its
 * context can be read at tap time.
 */
package com.obraren.weather.holder

import android.content.Intent
import android.os.Build
import com.obraren.weather.tour.TourMapCityAct
import unnamed.ActionCallback
import unnamed.DialogHelper
import unnamed.StringDecoder

class MainWeatherRealtimeHolderMapClick(
    private val holder: MainWeatherRealtimeHolder,
) : ActionCallback {

    override fun invoke(): Any {
        // Returns Unit to the ActionCallback caller after the tap is handled.
        onClick()
        val result = Unit
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return result
    }

    fun onClick() {
        /**
         * 跳转旅游地图
         */
        holder.context.startActivity(
            Intent(holder.context, TourMapCityAct::class.java)
        )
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
