/*
 * A singleton callback that, when invoked with no arguments, calls AdCacheCleaner.clear(), so it
 * can be passed both as a Kotlin zero-argument function and as an ActionCallback.
 */
package com.obraren.weathervoice

import android.os.Build
import kotlin.jvm.internal.Lambda
import unnamed.ActionCallback
import unnamed.AdCacheCleaner

object WeatherVoiceFragment110556_initListener_7: Lambda<Unit>(0), ActionCallback {
    override fun invoke() {
        AdCacheCleaner.clear()
        for (i in 0..9) {
        }
        if(Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
    }

}
