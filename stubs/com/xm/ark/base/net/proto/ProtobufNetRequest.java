// Stand-in for the xm ark SDK's protobuf server request: the SDK's own server is not part of this build, so every request fails (QuavafenServerError) on the main looper.
package com.xm.ark.base.net.proto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.QuavafenServerError;

public class ProtobufNetRequest {
    public final String mUrl;
    public final Response.ErrorListener mErrorListener;

    protected ProtobufNetRequest(Builder builder) {
        mUrl = builder.url;
        mErrorListener = builder.fail;
    }

    public static Builder requestBuilder(Context context, Object responseDefaultInstance) {
        return new Builder(context, responseDefaultInstance);
    }

    /** Sends nothing: the SDK server is out of reach, so the error listener hears it. */
    public void request() {
        Response.ErrorListener fail = mErrorListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != null) {
                fail.onErrorResponse(new QuavafenServerError(NetRequest.ERROR_NO_SERVER, "ad SDK server unavailable: " + mUrl));
            }
        });
    }

    public static class Builder {
        final Context context;
        final Object responseType;
        boolean customResponse;
        Object request;
        String url;
        int method = 1;
        Response.Listener success;
        Response.ErrorListener fail;

        Builder(Context context, Object responseType) {
            this.context = context;
            this.responseType = responseType;
        }

        public Builder customResponse() {
            customResponse = true;
            return this;
        }

        public Builder RequestProtobuf(Object message) {
            request = message;
            return this;
        }

        public Builder Url(String url) {
            this.url = url;
            return this;
        }

        public Builder Method(int method) {
            this.method = method;
            return this;
        }

        public Builder Success(Response.Listener success) {
            this.success = success;
            return this;
        }

        public Builder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public ProtobufNetRequest build() {
            return new ProtobufNetRequest(this);
        }
    }
}
