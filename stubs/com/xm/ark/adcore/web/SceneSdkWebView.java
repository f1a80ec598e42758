// Stand-in for the xm ark SDK: a frame around the SDK's web view (javascriptBridge), which loads the page's URL.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xm.ark.adcore.ad.view.ObservableWebView;

public class SceneSdkWebView extends FrameLayout {
    public final ObservableWebView javascriptBridge;

    public SceneSdkWebView(Context context) {
        this(context, null);
    }

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        javascriptBridge = new ObservableWebView(context);
        addView(javascriptBridge, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadWebUrl(String url) {
        if (url != null && !url.isEmpty()) {
            javascriptBridge.loadUrl(url);
        }
    }
}
