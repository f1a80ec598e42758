// Stand-in for the xm ark SDK's server controller: builds the SDK server's URLs and requests (which fail: no SDK server here).
package com.xm.ark.base.net;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class BaseNetController {
    /** Setting that names the SDK server; empty by default, so URLs are bare paths. */
    public static final String HOST_PROPERTY = "ark.host";

    protected final Context mContext;
    /** The server a controller was made for (the app's base URL), or null for the SDK server setting. */
    private final String host;

    public BaseNetController(Context context) {
        this.mContext = context;
        this.host = null;
    }

    /** A controller for the server at baseUrl, in the application's context. */
    public BaseNetController(String baseUrl) {
        this.mContext = Utils.getApp();
        this.host = baseUrl;
    }

    protected String getHost() {
        return host != null ? host : System.getProperty(HOST_PROPERTY, "");
    }

    /** The path segment of the controller's service, put between host and path; none here. */
    public String getFunName() {
        return "";
    }

    public String getUrl(String path) {
        String funName = getFunName();
        return getHost() + (funName == null ? "" : funName) + path;
    }

    public String getNewUrl(String path) {
        return getUrl(path);
    }

    public NetRequest.Builder requestBuilder() {
        return NetRequest.requestBuilder();
    }
}
