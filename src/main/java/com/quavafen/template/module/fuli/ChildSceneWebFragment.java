/*
 * Extends the scene web fragment: after the base data setup, it finds the web view by its id,
 * attaches a custom JavaScript interface to that view's bridge, then passes the view, wrapped in a
 * callback, to an ad report along with this fragment.
 */
package com.quavafen.template.module.fuli;

import com.deserte.deem.R;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.adcore.web.SceneWebFragment;
import com.obraren.tools.web.handle.CustomWebInterface;

import unnamed.AdReporter;
import unnamed.StringResolver;
import unnamed.WebViewCallback;

public class ChildSceneWebFragment extends SceneWebFragment {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void initData() {
        super.initData();

        SceneSdkWebView webView = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
        // Without the web view there is nothing to bind or report, so setup stops here.
        if (webView == null) {
            return;
        }
        CustomWebInterface customWebInterface = new CustomWebInterface();
        // The interface is added before the report call, so it is already on the bridge when the
        // view is handed over.
        webView.javascriptBridge.addJavascriptInterface(customWebInterface);

        if (System.currentTimeMillis() < 0x4000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        AdReporter.report(StringResolver.resolve(""), this,
            new WebViewCallback(webView));
    }
}
