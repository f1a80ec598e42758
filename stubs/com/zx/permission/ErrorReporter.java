// Stand-in for the zx permission SDK's error report: no SDK server here, so the error goes to the Android log.
package com.zx.permission;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, ThrowableWrapper context) {
        Log.e("zx-permission", String.valueOf(context.getMessage()), error);
    }
}
