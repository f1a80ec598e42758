package com.obraren.ad.view.style

import android.os.Build
import com.obraren.tools.bean.WPageDataBean
import unnamed.BoolResultCallback
import unnamed.InterstitialAdStyle1

/**
 * Callback that receives the page data used to fill the native part of the interstitial ad.
 */
class NativeDateCallback(outer: InterstitialAdStyle1?, val adCode: String) : BoolResultCallback {
    // Never assigned by the constructor, so it stays null.
    var outer: InterstitialAdStyle1? = null

    override fun invoke(o: Any?): Any? {
        // The cast lets null through; an argument that is not a WPageDataBean throws
        // ClassCastException before any result is built.
        invoke(o as WPageDataBean?)
        // Every call that returns gives back Unit, whatever the bean held.
        val result = Unit
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun invoke(bean: WPageDataBean?) {
        if (bean == null) {
            throw NullPointerException()
        }
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            println("i am a java")
        }
    }
}
