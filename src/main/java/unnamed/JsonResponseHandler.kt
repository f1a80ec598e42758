/*
 * Handles a network response by reading a string array from the returned JSON object. It keeps the
 * array as a list in StringListCache and saves it as JSON text in PreferenceStore. Failures are
 * ignored.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obraren.tool.network.response.IResponse

class JsonResponseHandler : IResponse<Any?> {
    override fun onSuccess(jsonObject: Any?) {
        // A response that is not a JSONObject throws ClassCastException here; a null response
        // passes through and handleJson returns early.
        handleJson(jsonObject as JSONObject?)

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }

    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * 解析结果，将字符串列表缓存并保存起来
     */
    fun handleJson(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }

            return
        }

        val jsonArray = jsonObject.getJSONArray(LocalData.localData(""))
        // The array is serialised and parsed again so that every element comes back as a String in
        // a typed list.
        val strings = JSON.parseArray(jsonArray.toJSONString(), String::class.java)
        // The in-memory cache is updated before the list is persisted, so it holds the new list
        // even if saving fails.
        StringListCache.list = strings
        PreferenceStore.putString(LocalData.localData(""), JSON.toJSONString(strings))
        if (0x40000000L / 16L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        LocalData.localData("")
        LocalData.localData("").equals(StringListCache.list)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }


    }
}
