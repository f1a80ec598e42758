/*
 * Posts runnables onto the main thread through one Handler bound to the main looper, which is
 * created when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main looper. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
