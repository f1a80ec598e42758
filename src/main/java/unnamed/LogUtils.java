package unnamed;

import android.util.Log;

/** Debug log of the SDK glue (HuaweiConnectionFailedListener). */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String message) {
        Log.d("LogUtils", message);
    }
}
