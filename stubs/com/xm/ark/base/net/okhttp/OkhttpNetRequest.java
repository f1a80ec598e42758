// Stand-in for the xm ark SDK's OkHttp request: logs a failed call.
package com.xm.ark.base.net.okhttp;

import android.util.Log;

import okhttp3.Call;

import org.json.JSONObject;

public final class OkhttpNetRequest {
    private static final String TAG = "OkhttpNetRequest";

    private OkhttpNetRequest() {
    }

    public static void access$100(Call call, String url, JSONObject requestBody, JSONObject headers) {
        logFailure(call, url, requestBody, headers);
    }

    private static void logFailure(Call call, String url, JSONObject requestBody, JSONObject headers) {
        Log.w(TAG, "request failed: " + url + " body=" + requestBody + " headers=" + headers
                + (call != null && call.isCanceled() ? " (canceled)" : ""));
    }
}
