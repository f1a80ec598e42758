/*
 * A response handler that shows a short toast with text from LocalData on success and ignores
 * failures. The response content is cast but never read.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.network.response.IResponse

class ToastResponseHandler : IResponse<Any?> {
    override fun onSuccess(jsonObject: Any?) {
        // A response that is not a JSONObject throws ClassCastException here, before any toast is
        // shown.
        val jsonString = jsonObject as JSONObject?
        ToastUtils.showShort(LocalData.localData(""), *emptyArray<Any>())
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        for (i in 1..10) {
        }


    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }

    }
}
