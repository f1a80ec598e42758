/*
 * Handles the reply to a solar-terms request for a SolarTermsFragment. On failure it passes the
 * code and message to TextJoiner, shows the no-data layout and hides the loading dialog. On
 * success it casts the payload to a list and hands it to updateList, which either fills the
 * fragment's adapter or shows the no-data layout.
 */
package unnamed

import android.os.Build
import android.view.View
import android.widget.LinearLayout
import com.obraren.calendar.SolarTermsAdapter
import com.obraren.calendar.SolarTermsFragment
import com.obraren.calendar.net.bean.ChineseSolarTermBean
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.R

class SolarTermsCallback(val fragment: SolarTermsFragment) : IResponse<Any?> {

    override fun onFailure(code: String, msg: String) {

        TextJoiner.join("zG7VrptCsBiKnW+1lRlgXQ==", code, "EErdMks1xhY8QFT6lDu11w==", msg)

        // A fragment without a view skips this silently through the safe calls.
        fragment.view?.findViewById<LinearLayout>(R.id.ll_NoData)?.visibility = View.VISIBLE

        fragment.hideLoadingDialog()

        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onSuccess(o: Any?) {

        // A non-null payload of any other type throws ClassCastException here, while null is
        // passed on and takes the empty branch.
        updateList(o as ArrayList<ChineseSolarTermBean>?)

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * 刷新列表
     */
    fun updateList(list: ArrayList<ChineseSolarTermBean>?) {

        // Hides the loading dialog before the branch, so every outcome clears it.
        fragment.hideLoadingDialog()

        // A null list and a list of size 0 both fall to the else branch and show ll_NoData.
        if (list != null && list.size > 0) {

            fragment.view?.findViewById<LinearLayout>(R.id.ll_NoData)?.visibility = View.GONE

            val adapter: SolarTermsAdapter? = fragment.adapter

            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }

            // With no adapter, no data is set, but ll_NoData stays hidden.
            adapter?.apply {

                data = list

                notifyDataSetChanged()

                for (i in 0 until 10) {
                }
            }
        }else{

            fragment.view?.findViewById<LinearLayout>(R.id.ll_NoData)?.visibility = View.VISIBLE
        }

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
