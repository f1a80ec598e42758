// Stand-in for the Kuaishou ad SDK's (obfuscated) logger: c.d(tag, message) writes a debug log line.
package com.kwad.sdk.core.e;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
