// Stand-in for the AMap SDK's (obfuscated) error reporter: iu.c(throwable, className, method) logs the error.
package com.amap.api.col._3sl;

import android.util.Log;

public final class iu {
    private iu() {
    }

    public static void c(Throwable throwable, String className, String method) {
        Log.w("AMapError", className + "." + method, throwable);
    }
}
