/*
 * Fills a weather ranking screen from a network result. The activity's rankList is replaced and
 * its view refreshed, the adapter, if any, gets otherRankList, and loading is hidden. Failures do
 * nothing.
 */
package unnamed

import com.obraren.tool.network.response.IResponse
import com.obraren.weather.fragment.activity.WeatherRankActivity
import com.obraren.weather.model.bean.WeatherRankBean

internal class WeatherRankResponse(private val activity: WeatherRankActivity) : IResponse<ArrayList<WeatherRankBean>?> {
    override fun onSuccess(result: ArrayList<WeatherRankBean>?) {
        // On a null result the loading indicator is left showing.
        if (result == null) {
            return
        }
        result as ArrayList<WeatherRankBean>
        activity.rankList.clear()
        activity.rankList.addAll(result)
        activity.refreshRankView()

        WeatherRankActivity.adapterOf(activity)?.setData(activity.otherRankList)
        activity.hideLoading()
    }

    override fun onFailure(code: String?, msg: String?) {
    }
}
