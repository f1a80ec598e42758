// Stand-in for the Getui (igexin) push SDK: its obfuscated logger a_2.a(tag, message), logging through android.util.Log.
package com.igexin.c.a.c;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
