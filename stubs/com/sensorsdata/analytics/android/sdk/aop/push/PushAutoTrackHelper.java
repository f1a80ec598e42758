// Stand-in for SensorsData analytics: push/notification hooks are an analytics sink, not rebuilt; they only log.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class PushAutoTrackHelper {
    private static final String TAG = "SA.PushAutoTrack";

    private PushAutoTrackHelper() {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.d(TAG, "onBroadcastReceiver " + receiver.getClass().getName() + " " + intent);
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
        Log.d(TAG, "onNotify " + tag + " " + id);
    }

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "hookIntentGetActivity " + requestCode + " " + intent);
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "hookPendingIntentGetActivity " + requestCode + " " + intent);
    }
}
