// Stand-in for the vivo push SDK: its obfuscated logger p.a(tag, message), logging through android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public final class p {
    private p() {
    }

    public static int a(String tag, String message) {
        return Log.e("VivoPush." + tag, message);
    }
}
