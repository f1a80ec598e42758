// Stand-in for the xm ark SDK's web page screen: an ObservableWebView (id "swipe_target" of the SDK layout) that loads the "htmlUrl" extra.
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.os.Bundle;

import com.xm.ark.adcore.ad.view.ObservableWebView;

public class CommonWebViewActivity extends Activity {
    public static final String KEY_HTML_URL = "htmlUrl";
    public static final String WEB_VIEW_ID_NAME = "swipe_target";

    protected ObservableWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new ObservableWebView(this);
        int id = getResources().getIdentifier(WEB_VIEW_ID_NAME, "id", getPackageName());
        if (id != 0) {
            webView.setId(id);
        }
        setContentView(webView);
        String url = getIntent() != null ? getIntent().getStringExtra(KEY_HTML_URL) : null;
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
