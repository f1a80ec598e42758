/*
 * Loads the home screen's tab list and a seasonal term title, and hands each result to
 * caller-supplied callbacks instead of returning it. Tab loading sends one network request and
 * caches a non-empty serialized response in PreferenceStore. The term title is only looked up on
 * set days of November and December. On those days the title is cached after the first fetch and
 * read from the cache on later calls. Outside those days the cached title is cleared.
 */
package com.quavafen.template.module.main.model

import android.content.Context
import android.os.Build
import android.text.TextUtils
import cn.dallanor.widget.model.WidgetModel
import com.alibaba.fastjson.JSON
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.MainTabBean
import com.obraren.tools.bean.WeatherResourceMapBean
import org.joda.time.LocalDate
import unnamed.CacheKeys
import unnamed.NetRequest
import unnamed.PreferenceStore
import unnamed.StringResolver

/**
 * Stores no fields, so each call is independent; the context argument is not kept.
 */
class MainModel constructor(context: Context) {

    /**
     * 加载首页tab
     */
    fun loadNewTab(
        onSuccess: (List<MainTabBean>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // The caller hears back only through the callbacks, and every response path below invokes
        // exactly one of onSuccess or onFailure.
        NetRequest.build(NetRequest.url(StringResolver.resolve("")))
            .execute(object : IResponse<List<MainTabBean>> {
                override fun onSuccess(mainTabs: List<MainTabBean>?) {
                    var list: List<MainTabBean>? = mainTabs
                    if (list != null) {
                        val json: String = JSON.toJSONString(mainTabs)
                        // only store the response when it differs from the empty marker
                        if (json == StringResolver.resolve("")) {
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        } else {
                            // The serialized tabs are written under CacheKeys.solarTermsKey.
                            PreferenceStore.put(
                                CacheKeys.solarTermsKey, json
                            )
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        }
                        // The list is reassigned from what JSON.parseArray returns for
                        // CacheKeys.mainTabsKey(), so mainTabs is not handed to onSuccess
                        // directly.
                        list = JSON.parseArray(
                            CacheKeys.mainTabsKey(), MainTabBean::class.java
                        )
                    } else {
                        // With a null response, the list is parsed from mainTabsKey() only when
                        // that string is non-empty; otherwise it stays null and the failure branch
                        // below runs.
                        if (!TextUtils.isEmpty(CacheKeys.mainTabsKey())) {
                            list = JSON.parseArray(
                                CacheKeys.mainTabsKey(), MainTabBean::class.java
                            )
                        }
                    }
                    // A null or empty list is reported as a failure, so onSuccess never receives
                    // an empty tab list.
                    if (list != null && list.size > 0) {
                        onSuccess.invoke(list)

                    } else {
                        onFailure.invoke(StringResolver.resolve(""))
                    }
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }

                // errCode and errMsg are not passed on; the caller gets the resolved message
                // instead.
                override fun onFailure(errCode: String?, errMsg: String?) {
                    onFailure.invoke(StringResolver.resolve(""))
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
            })
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * 加载节日相关数据
     */
    fun loadSolarTerms(onSuccess: (String) -> Unit) {
        val now = LocalDate.now()
        val day = now.dayOfMonth
        val month = now.monthOfYear
        // Term windows are November 7–9 and 21–23, and December 6–8 and 21–23. For example,
        // December 22 gives true, November 8 gives true and October 22 gives false.
        val isTermDay = if (month != 11) {
            month == 12 && (day in 6..8 || day in 21..23)
        } else {
            day in 7..9 || day in 21..23
        }
        if (isTermDay) {
            val str: String = PreferenceStore.get(StringResolver.resolve(""))
            // An empty cached value counts as not yet fetched, so a fetch is started.
            if (TextUtils.isEmpty(str)) {
                // stores the fetched title before handing it on
                val cacheTerms: (String) -> Unit = { terms ->
                    PreferenceStore.put(StringResolver.resolve(""), terms)
                    onSuccess.invoke(terms)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
                // When data is null, an empty title is cached and reported, so the next call in
                // the window sees an empty cache and fetches again.
                WidgetModel.loadResourceMap { data: WeatherResourceMapBean? ->
                    var title: String = ""
                    if (data == null) {
                        cacheTerms.invoke("")
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }
                        return@loadResourceMap
                    }
                    // The date is read again when the callback runs. If that is a day outside
                    // every window, no branch matches and the title stays empty.
                    val today: LocalDate = LocalDate.now()
                    val d = today.dayOfMonth
                    val m = today.monthOfYear
                    // These branches repeat the isTermDay windows, and each window asks
                    // getSolarTermsData for its own resolved key.
                    if (m != 11) {
                        if (m == 12) {
                            if (d in 6..8) {
                                title = WidgetModel.getSolarTermsData(
                                    data, StringResolver.resolve("")
                                )
                            } else if (d in 21..23) {
                                title = WidgetModel.getSolarTermsData(
                                    data, StringResolver.resolve("")
                                )
                            }
                        }
                    } else if (d in 7..9) {
                        title = WidgetModel.getSolarTermsData(
                            data, StringResolver.resolve("")
                        )
                    } else if (d in 21..23) {
                        title = WidgetModel.getSolarTermsData(
                            data, StringResolver.resolve("")
                        )
                    }
                    cacheTerms.invoke(title)
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            } else {
                // Within a window, a cached title is returned without a network call.
                onSuccess.invoke(str)
            }
        } else {
            // Outside the windows, the cached title is cleared so that the next window starts with
            // a fresh fetch, and the caller gets an empty string.
            PreferenceStore.put(StringResolver.resolve(""), "")
            onSuccess.invoke("")
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
