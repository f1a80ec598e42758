package com.obraren.weather.viewmodel

import androidx.lifecycle.ViewModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WPageDataBean
import unnamed.ModuleRegistry
import unnamed.NetRequest
import unnamed.StringDecoder

/** Loads one city's weather page (now, hours, 15 days, air) from the app's server, by the city's code. */
class AppCityWeatherViewModelV2 : ViewModel() {

    /**
     * Asks the server for the weather page of [countryId] ([refresh]: bypass the server's cache; [type] and
     * [source]: which page and which data source). The callback hears the page, or null when it could not be loaded.
     */
    fun loadCity(countryId: String, refresh: Boolean, callback: (WPageDataBean?) -> Unit, type: Int, source: String) {
        NetRequest.build(NetRequest.url(ModuleRegistry.PATH_WEATHER_PAGE))
            .param(StringDecoder.decode(""), countryId)
            .param(StringDecoder.decode(""), refresh)
            .param(StringDecoder.decode(""), type)
            .param(StringDecoder.decode(""), source)
            .execute(object : IResponse<WPageDataBean> {
                override fun onSuccess(data: WPageDataBean?) {
                    callback(data)
                }

                override fun onFailure(code: String?, msg: String?) {
                    callback(null)
                }
            })
    }

    companion object {
        /** The weather data source the app asks for unless a page names another. */
        @JvmStatic
        fun getDefaultSource(): String = StringDecoder.decode("")
    }
}
