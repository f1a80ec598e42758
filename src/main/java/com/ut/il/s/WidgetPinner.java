package com.ut.il.s;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/** Asks the launcher app to pin one of the app's widgets to the home screen (the system asks the user). */
public final class WidgetPinner {

    private WidgetPinner() {
    }

    /** Returns whether the request was handed to the home screen. */
    public static boolean requestPin(Context context, String className, int sdk) {
        if (sdk < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        return manager.requestPinAppWidget(new ComponentName(context.getPackageName(), className), null, null);
    }
}
