// Stand-in for the xm ark SDK's server request: the SDK's own server is not part of this build, so every request fails (QuavafenServerError) on the main looper.
package com.xm.ark.base.net;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import org.json.JSONObject;

public class NetRequest {
    public static final int ERROR_NO_SERVER = -1;

    public final String mUrl;
    public final int mMethod;
    public final JSONObject mRequestData;
    public final Response.Listener<JSONObject> mListener;
    public final Response.ErrorListener mErrorListener;
    public final DefaultRetryPolicy mRetryPolicy;

    protected NetRequest(Builder builder) {
        this.mUrl = builder.url;
        this.mMethod = builder.method;
        this.mRequestData = builder.json;
        this.mListener = builder.success;
        this.mErrorListener = builder.fail;
        this.mRetryPolicy = builder.retryPolicy;
    }

    public static Builder requestBuilder() {
        return new Builder();
    }

    /** Sends nothing: the SDK server is out of reach, so the error listener hears it. */
    public void request() {
        Response.ErrorListener fail = mErrorListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != null) {
                fail.onErrorResponse(new QuavafenServerError(ERROR_NO_SERVER, "ad SDK server unavailable: " + mUrl));
            }
        });
    }

    public static class Builder {
        String url;
        int method = 1;
        JSONObject json;
        Response.Listener<JSONObject> success;
        Response.ErrorListener fail;
        DefaultRetryPolicy retryPolicy;

        public Builder Url(String url) {
            this.url = url;
            return this;
        }

        public Builder Method(int method) {
            this.method = method;
            return this;
        }

        public Builder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public Builder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public Builder retryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
