// Stand-in for the xm ark SDK's server controller: builds the SDK server's URLs and requests (which fail: no SDK server here).
package com.xm.ark.base.net;

import android.content.Context;

public class BaseNetController {
    /** Setting that names the SDK server; empty by default, so URLs are bare paths. */
    public static final String HOST_PROPERTY = "ark.host";

    protected final Context mContext;

    public BaseNetController(Context context) {
        this.mContext = context;
    }

    protected String getHost() {
        return System.getProperty(HOST_PROPERTY, "");
    }

    public String getUrl(String path) {
        return getHost() + path;
    }

    public String getNewUrl(String path) {
        return getUrl(path);
    }

    public NetRequest.Builder requestBuilder() {
        return NetRequest.requestBuilder();
    }
}
