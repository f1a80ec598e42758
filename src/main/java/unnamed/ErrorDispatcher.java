/*
 * Runnable that delivers a network failure later. It captures the call, URL, request body,
 * headers, listener and server error at construction. When run, it passes the request details to
 * an OkhttpNetRequest helper and then reports the stored error to the listener.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.base.net.okhttp.OkhttpNetRequest;

import okhttp3.Call;

import org.json.JSONObject;

public final class ErrorDispatcher implements Runnable {
    public final Call call;
    public final String url;
    public final JSONObject requestBody;
    public final JSONObject headers;
    public final Response.ErrorListener listener;
    public final QuavafenServerError error;

    public ErrorDispatcher(Call call, String url, JSONObject requestBody, JSONObject headers, Response.ErrorListener errorListener, QuavafenServerError serverError) {
        this.call = call;
        this.url = url;
        this.requestBody = requestBody;
        this.headers = headers;
        this.listener = errorListener;
        this.error = serverError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The helper runs first, and the listener is notified only if it returns without throwing.
        OkhttpNetRequest.access$100(this.call, this.url, this.requestBody, this.headers);
        this.listener.onErrorResponse(this.error);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
