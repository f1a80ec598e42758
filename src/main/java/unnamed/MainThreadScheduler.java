package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main looper. */
public final class MainThreadScheduler {

    private static Handler handler;

    private MainThreadScheduler() {
    }

    public static synchronized void postDelayed(Runnable runnable, long delayMillis) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, delayMillis);
    }
}
