package com.norredex.point.wall.common.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.deserte.deem.R;
import com.obraren.tools.web.handle.CustomWebInterface;

import unnamed.DefaultWebViewClient;
import unnamed.StatisticsHelper;

/**
 * The app's web page screen (route /common/webActivity): a title bar with the page's title and a web view that loads
 * the url; the page's scripts reach the app through CustomWebInterface. sensorPage names the page for the statistics.
 */
public class CommonWebActivity extends AppCompatActivity {

    public static final String KEY_TITLE = "title";
    public static final String KEY_SENSOR_PAGE = "sensorPage";
    public static final String KEY_URL = "url";
    /** The name under which the pages' scripts find the app's interface. */
    public static final String JS_NAME = "app";

    public String title;
    public String sensorPage;
    public String url;
    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_web);
        title = getIntent().getStringExtra(KEY_TITLE);
        sensorPage = getIntent().getStringExtra(KEY_SENSOR_PAGE);
        url = getIntent().getStringExtra(KEY_URL);

        TextView titleView = findViewById(R.id.web_title);
        titleView.setText(title == null ? "" : title);
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DefaultWebViewClient());
        webView.addJavascriptInterface(new CustomWebInterface(), JS_NAME);
        if (!TextUtils.isEmpty(sensorPage)) {
            StatisticsHelper.onPageEvent(sensorPage);
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
