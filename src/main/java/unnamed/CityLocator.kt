/*
 * Resolves the user's city in two ways. checkUpdate reads a name field from the JSON returned by
 * CityDataSource, or a fixed fallback name when that name is empty or the fetch fails, and looks
 * it up through CityRepository, whose NameQueryListener receives the Boolean callback. locateCity
 * asks CityApi for a located city only when a permission is granted, a location exists and the
 * last fetch is older than CACHE_TTL. Every other path, including exceptions and remote failures,
 * falls back to the first city stored in CityRepository. lastFetch is the only state this flow
 * writes, and only on a successful location.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.database.bean.CityInfo
import com.obraren.location.bean.LocationModel
import com.obraren.tool.network.response.IResponse

object CityLocator {

    var cachedCity: CityInfo? = null
        get() {
            return field
        }

    @JvmStatic
    fun getSelectedCity(): String = cachedCity?.name__cn ?: ""

    var lastFetch: Long = 0

    /**
     * Throttle window in milliseconds: 30 000 (30 seconds) in debug builds, 1 800 000 (30 minutes)
     * otherwise.
     */
    val CACHE_TTL: Int =
        if (BuildFlags.isDebug()) 30 * 1000
        else 30 * 60 * 1000


    fun checkUpdate(callback: (Boolean) -> Unit) {
        CityDataSource.getInstance().fetch(object : IResponse<JSONObject> {
            override fun onSuccess(data: JSONObject?) {
                parseCity(data)
            }

            fun parseCity(json: JSONObject?) {
                val newName: String = if (json == null) "" else json.getString(StringDecoder.decode(""))
                // An empty name, including the one produced for a null response, takes the
                // fallback name instead.
                if (newName.isNotEmpty()) {
                    fetchCityByName(AppContextHolder.getInstance().context, newName, callback)
                } else {
                    fetchCityByName(AppContextHolder.getInstance().context, StringDecoder.decode(""), callback)
                }
            }

            override fun onFailure(code: String, msg: String) {
                StringResolver.resolve(""); StringResolver.resolve("") // the body of WeatherTextHelper.bindTwoObjects("", code, "", msg)
                fetchCityByName(AppContextHolder.getInstance().context, StringDecoder.decode(""), callback)
            }
        })
    }

    /**
     * The queried name is cityName with a decoded suffix appended, passed as a single-element
     * array.
     */
    private fun fetchCityByName(context: Context, cityName: String, callback: (Boolean) -> Unit) {
        CityRepository.open(context)
            .queryByNames(arrayOf(cityName + StringDecoder.decode("")),
                NameQueryListener(context, callback)
            )
    }

    fun locateCity(context: Context, cityInfo: CityInfo?, callback: (CityInfo) -> Unit) {
        val loc = LocationProvider.getLocation()
        if (PermissionUtils.isGranted(StringDecoder.decode(""))
            && loc != null
            && System.currentTimeMillis() - lastFetch > CACHE_TTL
        ) {
            try {
                CityApi.getInstance(context).fetch(object : LocationListener {
                    override fun onLocated(locationModel: LocationModel?) {
                        // Stamped only on a successful location, so retries and failures do not
                        // start the throttle window.
                        lastFetch = System.currentTimeMillis()
                        callback(cityOf(locationModel))
                    }

                    override fun onRetry() {
                        queryCity(context, callback)
                    }

                    override fun onFailure(cause: String?) {
                        queryCity(context, callback)
                    }
                })
            } catch (e: Exception) {
                queryCity(context, callback)
            }
        } else {
            queryCity(context, callback)
        }
    }

    /** The city at a located place: its code, name, province and district. */
    fun cityOf(locationModel: LocationModel?): CityInfo {
        // Each field is null when locationModel is null, but a CityInfo is still returned.
        val updated = CityInfo()
        updated.cityCode = locationModel?.adCode
        updated.name__cn = locationModel?.poiName
        updated.province = locationModel?.province
        updated.district_cn = locationModel?.district
        return updated
    }

    fun queryCity(context: Context, callback: (CityInfo) -> Unit) {
        CityRepository.open(context).queryCities(object : CityRepository.CityListListener {
            override fun onCityList(list: MutableList<CityInfo>?) {
                // A null or empty list, like onFailed, never invokes the callback, so the caller
                // may get no answer.
                if (!list.isNullOrEmpty()) {
                    callback(list[0])
                }
            }

            override fun onFailed(msg: String?) {
            }
        })
    }
}
