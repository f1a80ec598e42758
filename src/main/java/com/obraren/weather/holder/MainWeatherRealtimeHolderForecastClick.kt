/*
 * Handles a tap on the realtime card's forecast entry: it records an event through
 * DialogHelper.track and then navigates through ARouter to a decoded path. It holds no state, so
 * this single object serves every card.
 */
package com.obraren.weather.holder

import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActionCallback
import unnamed.DialogHelper
import unnamed.StringDecoder

object MainWeatherRealtimeHolderForecastClick : ActionCallback {

    override fun invoke(): Any {
        // Returns Unit to satisfy ActionCallback.
        onClick()
        val result = Unit
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return result
    }

    fun onClick() {
        DialogHelper.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        ARouter.getInstance().build(StringDecoder.decode(""))
            .navigation()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
    }
}
