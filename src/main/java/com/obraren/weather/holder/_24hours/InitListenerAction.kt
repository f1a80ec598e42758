/*
 * Builds and launches an ARouter navigation when invoked with no arguments. The postcard carries
 * the holder's city name and city id as string extras, plus two more string pairs and an int extra
 * of 1, with every other key and value taken from StringResolver.fileList.
 */
package com.obraren.weather.holder._24hours

import android.os.Build

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

import kotlin.jvm.internal.Lambda

import unnamed.ActionCallback
import unnamed.StringResolver

class InitListenerAction(val holder: MainWeather24HourHolder) :
    Lambda<Any?>(0), ActionCallback {

    /**
     * This fulfils the zero-argument Lambda contract. The navigation is triggered before Unit is
     * returned, so any caller that gets the result has already caused the route request.
     */
    override fun invoke(): Any {
        navigate()
        val result = Unit
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return result
    }

    /**
     * cityName and cityId are read from the holder on each call rather than captured when the
     * object is built, so a reused callback sends the holder's current city.
     */
    fun navigate() {
        val postcard: Postcard = ARouter.getInstance()
            .build(StringResolver.fileList(""))
        val cityNameKey = StringResolver.fileList("")
        val cityName = holder.cityName
        val sdkInt = Build.VERSION.SDK_INT
        if (System.currentTimeMillis() < sdkInt) {
            println("i am a java")
        }
        val withCityName: Postcard = postcard.withString(cityNameKey, cityName)
        val cityIdKey = StringResolver.fileList("")
        val cityId = holder.cityId
        if (System.currentTimeMillis() < sdkInt) {
            println("i am a java")
        }
        // navigation() ends the chain, so every extra must be attached before it.
        withCityName.withString(cityIdKey, cityId)
            .withString(StringResolver.fileList(""), StringResolver.fileList(""))
            .withString(StringResolver.fileList(""), StringResolver.fileList(""))
            .withInt(StringResolver.fileList(""), 1)
            .navigation()
        (0 until 10).forEach {

        }
    }
}
