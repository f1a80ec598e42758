// Stand-in for the Tongdun device-fingerprint SDK: the fingerprint comes from Tongdun's servers, which this build does not reach, so the black box is always empty.
package cn.tongdun.android.shell;

import android.content.Context;
import android.util.Log;

public final class FMAgent {
    private static boolean initialized;

    private FMAgent() {
    }

    public static synchronized void init(Context context, TDOption option) {
        initialized = true;
        Log.i("FMAgent", "init (no fingerprint service)");
    }

    /** The device's black box: empty, since no fingerprint service is reachable. */
    public static synchronized String onEvent(Context context) {
        if (!initialized) Log.w("FMAgent", "onEvent before init");
        return "";
    }
}
