/*
 * Bridges a Volley success response back to a NetRequest: the response arrives as an Object, is
 * cast to a JSONObject and forwarded to the listener stored on the request. The constructor
 * captures the request and a session string.
 */
package unnamed;

import com.android.volley.Response;
import com.xm.ark.base.net.NetRequest;

import java.util.Objects;

import org.json.JSONObject;

public final class NetResponseListener implements Response.Listener {
    public final NetRequest request;
    public final String requestSession;

    public NetResponseListener(NetRequest netRequest, String str) {
        this.request = netRequest;
        this.requestSession = str;
    }

    @Override
    public final void onResponse(Object response) {
        NetRequest netRequest = this.request;
        // The cast expects a JSON response; any other response type throws ClassCastException
        // here.
        JSONObject jSONObject = (JSONObject) response;
        // A null request fails here with a NullPointerException before any field is read.
        Objects.requireNonNull(netRequest);
        StringResolver.resolve("");
        StringResolver.resolve("");
        StringResolver.resolve("");
        StringResolver.resolve("");
        StringResolver.resolve("");
        JSONObject requestData = netRequest.mRequestData;
        if (requestData != null) {
            requestData.toString();
        }
        StringResolver.resolve("");
        StringResolver.resolve("");
        if (jSONObject != null) {
            jSONObject.toString();
        }
        StringResolver.resolve("");
        // The listener is optional; when it is null the response is dropped without error, while a
        // null response is still forwarded to a present listener.
        Response.Listener<JSONObject> listener = netRequest.mListener;
        if (listener != null) {
            listener.onResponse(jSONObject);
        }
        for (int i = 0; i < 10; i++) {}
    }
}
