/*
 * Handles a notification tap in three steps before closing. It cancels the notification by id,
 * reports the tracking event with its optional JSON properties, then routes to the web screen for
 * browserUrl or else starts the launcher. It has no view, and finish runs on both paths, so it
 * never stays on the back stack.
 */
package cn.obraren.notification.serverpush.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NotificationUtils;
import com.quavafen.template.module.launch.LaunchActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatisticsHelper;

/**
 * Where a tap on one of the app's notifications lands (route /notification/NotificationPathActivity): it takes the
 * notification away, counts the tap, and opens the notification's page (browserUrl) or else the app.
 */
public class NotificationPathActivity extends Activity {

    /**
     * Extras read from the tap's intent; each one is optional.
     */
    public static final String KEY_BROWSER_URL = "browserUrl";
    public static final String KEY_TRACK_EVENT = "track_event";
    public static final String KEY_TRACK_JSON = "track_json";
    public static final String KEY_NOTIFY_ID = "notifyId";
    static final String WEB_PATH = "/common/webActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 doubles as "no id", so a notification whose id is -1 is never cancelled here.
        int notifyId = intent.getIntExtra(KEY_NOTIFY_ID, -1);
        if (notifyId != -1) {
            NotificationUtils.cancel(notifyId);
        }
        String event = intent.getStringExtra(KEY_TRACK_EVENT);
        if (!TextUtils.isEmpty(event)) {
            String json = intent.getStringExtra(KEY_TRACK_JSON);
            JSONObject properties = null;
            try {
                // Missing or empty JSON counts the event with null properties.
                properties = TextUtils.isEmpty(json) ? null : new JSONObject(json);
            } catch (JSONException e) {
                // a malformed payload is counted without its properties
            }
            StatisticsHelper.onJsonEvent(event, properties);
        }
        String url = intent.getStringExtra(KEY_BROWSER_URL);
        if (!TextUtils.isEmpty(url)) {
            // The page goes in extra url, which the web screen loads. This activity is the
            // navigation context.
            ARouter.getInstance().build(WEB_PATH).withString("url", url).navigation(this, -1);
        } else {
            startActivity(new Intent(this, LaunchActivity.class));
        }
        finish();
    }
}
