// Stand-in for the zx permission SDK's log: writes to the Android log.
package com.zx.permission;

import android.util.Log;

public final class Logger {
    private static final String TAG = "zx-permission";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
