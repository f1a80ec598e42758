package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Work held back while a list scrolls: it runs once the list is idle ({@link #onIdle()}). */
public final class ScrollIdleTasks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Runnable> PENDING = new ArrayList<>();
    private static final Runnable RUN_ALL = ScrollIdleTasks::runAll;

    private ScrollIdleTasks() {
    }

    public static void add(Runnable task) {
        PENDING.add(task);
    }

    /** Drops an idle run that was asked for and has not started. */
    public static void cancelIdle() {
        MAIN.removeCallbacks(RUN_ALL);
    }

    /** The list is idle: run the held work on the main looper. */
    public static void onIdle() {
        MAIN.post(RUN_ALL);
    }

    private static void runAll() {
        List<Runnable> tasks = new ArrayList<>(PENDING);
        PENDING.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
