package unnamed;

import androidx.lifecycle.Observer;

import com.xm.ark.adcore.web.SceneSdkWebView;

/**
 * The welfare page's answer to the app's events (AdReporter): an address is opened in the page, a script is run
 * in it, anything else (an account or ad change) reloads the page.
 */
public final class WebViewCallback implements Observer<Object> {

    public final SceneSdkWebView webView;

    public WebViewCallback(SceneSdkWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onChanged(Object value) {
        String text = value instanceof String ? (String) value : "";
        if (text.startsWith("http://") || text.startsWith("https://") || text.startsWith("javascript:")) {
            webView.javascriptBridge.loadUrl(text);
        } else {
            webView.javascriptBridge.reload();
        }
    }
}
