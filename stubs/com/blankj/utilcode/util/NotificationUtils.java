// Stand-in for blankj utilcode: cancels a posted notification.
package com.blankj.utilcode.util;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static void cancel(int id) {
        ((NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
