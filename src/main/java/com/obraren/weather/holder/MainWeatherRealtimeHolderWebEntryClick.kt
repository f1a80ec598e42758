/*
 * Handles a tap on the realtime card's web entry. It passes the holder's context, a string joined
 * from two decoded parts and EmptyTextProvider's text and suffix, and fixed flags to
 * AdCacheCleaner.open. It then records an event through DialogHelper.track.
 */
package com.obraren.weather.holder

import android.os.Build
import unnamed.ActionCallback
import unnamed.AdCacheCleaner
import unnamed.DialogHelper
import unnamed.EmptyTextProvider
import unnamed.StringDecoder

class MainWeatherRealtimeHolderWebEntryClick(
    private val holder: MainWeatherRealtimeHolder,
) : ActionCallback {

    override fun invoke(): Any {
        onClick()
        val result = Unit
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun onClick() {
        // The string is built again on every tap, so current EmptyTextProvider values are used
        // each time.
        AdCacheCleaner.open(
            holder.context,
            StringDecoder.decode("") + EmptyTextProvider.text() + StringDecoder.decode("") + EmptyTextProvider.suffix(),
            true,
            false,
            "",
            true,
        )
        DialogHelper.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
    }
}
