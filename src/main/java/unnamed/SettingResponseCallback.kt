/*
 * Handles the result of a network request made from a SettingFragment. On failure it shows the
 * server message and hides the loading dialog. On success it hides the dialog first. A null
 * payload then returns with no toast. A payload marked successful refreshes the fragment's list
 * and shows a toast that starts with the app name. Any other payload shows a StringResolver text
 * instead.
 */
package unnamed

import android.os.Build
import com.xm.ark.base.utils.toast.ToastUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.R
import com.obraren.weather.setting.SettingFragment

class SettingResponseCallback(@JvmField val fragment: SettingFragment) : IResponse<ResponseData?> {
    override fun onFailure(code: String, msg: String) {
        TextJoiner.join("", code, "", msg)
        // Shows msg exactly as the server sent it, through the fragment's own activity accessor.
        ToastUtils.showSingleToast(fragment.getActivity_2(), msg)
        fragment.hideLoadingDialog()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onSuccess(`object`: ResponseData?) {
        val responseData = `object` as ResponseData?
        fragment.hideLoadingDialog()
        // A null payload ends here, after the dialog is already hidden, with no toast and no
        // refresh.
        if (responseData == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return
        }
        // isSuccess chooses between refreshing the list and showing the fallback toast.
        if (responseData.isSuccess) {
            fragment.apply {
                // both values must be present before the list is refreshed
                val keyOne: Any = responseData.keyOne
                val keyTwo: Any = responseData.keyTwo
                // This runs inside apply, so refreshList, getActivity_2 and resources all resolve
                // on the fragment.
                refreshList()
                for (i in 0 until 10) {
                }
                // The toast text is the app name from resources followed directly by
                // StringResolver's result.
                ToastUtils.showSingleToast(
                    getActivity_2(),
                    "${resources.getString(R.string.app_name)}${StringResolver.fileList("")}"
                )
            }
        } else {
            ToastUtils.showSingleToast(fragment.getActivity_2(), StringResolver.fileList(""))
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        for (i in 0 until 10) {
        }
    }
}
