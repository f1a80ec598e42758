package cn.dallanor.widget.model

import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WeatherResourceMapBean
import unnamed.NetRequest
import unnamed.StringResolver

/** The widgets' data from the server: the resource map (titles of the solar terms and the like). */
object WidgetModel {

    /** Loads the resource map; the callback hears null when it could not be loaded. */
    @JvmStatic
    fun loadResourceMap(callback: (WeatherResourceMapBean?) -> Unit) {
        NetRequest.build(NetRequest.url(StringResolver.resolve("")))
            .execute(object : IResponse<WeatherResourceMapBean> {
                override fun onSuccess(data: WeatherResourceMapBean?) {
                    callback(data)
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    callback(null)
                }
            })
    }

    /** The resource named [key] in the map, "" when the map has none. */
    @JvmStatic
    fun getSolarTermsData(data: WeatherResourceMapBean, key: String): String {
        return data.resourceMap?.get(key) ?: ""
    }
}
