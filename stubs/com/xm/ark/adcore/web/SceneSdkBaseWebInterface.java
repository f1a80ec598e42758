// Stand-in for the xm ark SDK: the JavaScript interface of an SDK web page, tied to the screen hosting it.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.webkit.WebView;

import com.xm.ark.base.common.IBaseWebViewContainer;

public class SceneSdkBaseWebInterface {
    private final Context context;
    private final WebView webView;
    private final IBaseWebViewContainer container;

    public SceneSdkBaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        this.context = context;
        this.webView = webView;
        this.container = container;
    }

    public Context getContext() {
        return context;
    }

    public WebView getWebView() {
        return webView;
    }

    public IBaseWebViewContainer getContainer() {
        return container;
    }
}
