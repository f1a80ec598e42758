/*
 * Routes Runnables to the main thread through a lazily created Handler on the main looper, to one
 * background HandlerThread started on first use, or to a lazily built thread pool. runOnMain and
 * runOnBackground run the task in place when the caller is already on the target side and
 * otherwise post it, while post and the delayed methods always queue it. Both Handler getters are
 * synchronized on the class, and the pool is built under double-checked locking in execute. Every
 * removal method searches only the main handler's queue.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Scheduler {

    /**
     * getMainHandler creates this on first use and returns the same instance afterwards.
     */
    public static Handler mainHandler;
    public static Handler backgroundHandler;
    /**
     * Started once by getBackgroundHandler and never quit in this class; its looper backs
     * backgroundHandler.
     */
    public static HandlerThread handlerThread;
    /**
     * Stays null until the first call to execute or schedule(Runnable) builds the pool.
     */
    public static ThreadPoolExecutor executor = null;

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, which never equals the main looper,
        // so such a thread counts as not main.
        boolean isMain = Looper.getMainLooper() == Looper.myLooper();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isMain;
    }

    /**
     * 发送消息到主线程
     */
    public static void runOnMain(final Runnable runnable) {
        if (runnable == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // On the main thread the task finishes before this method returns instead of being
        // deferred.
        if (isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 延迟发送消息到主线程
     */
    public static void postDelayedOnMain(final Runnable runnable, long delayMillis) {
        // Posts even when called on the main thread, so the task always runs on a later loop pass
        // and never inline.
        getMainHandler().postDelayed(runnable, delayMillis);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 将消息从主线程中清除
     */
    public static void removeFromMain(final Runnable runnable) {
        if (runnable == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        // Drops every pending post of this same Runnable instance, delayed or not; a task that is
        // already running is not stopped.
        getMainHandler().removeCallbacks(runnable);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 发送消息到子线程
     */
    public static void runOnBackground(final Runnable runnable) {
        // From the main thread the task is queued on the background looper; from any other thread,
        // pool threads included, it runs on the caller.
        if (isMainThread()) {
            getBackgroundHandler().post(runnable);
        } else {
            runnable.run();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 延迟发送消息到子线程
     */
    public static void postDelayedOnBackground(final Runnable runnable, long delayMillis) {
        if (runnable == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /** Queues the runnable on the main thread. */
    public static void post(Runnable runnable) {
        postDelayedOnMain(runnable, 0L);
    }

    /** Runs the runnable on the main thread after the delay. */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        postDelayedOnMain(runnable, delayMillis);
    }

    /** Runs the runnable on the thread pool. */
    public static void schedule(Runnable runnable) {
        // Unlike the two-argument schedule, which posts to the main thread, this overload runs on
        // the pool.
        execute(runnable);
    }

    /** Runs the runnable on the main thread after the delay. */
    public static void schedule(Runnable runnable, long delayMillis) {
        postDelayedOnMain(runnable, delayMillis);
    }

    /**
     * Same as cancel: only the main handler's queue is searched.
     */
    public static void removeCallbacks(Runnable runnable) {
        removeFromMain(runnable);
    }

    public static void cancel(Runnable runnable) {
        removeFromMain(runnable);
    }

    /**
     * 获取主线程handler
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = mainHandler;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return handler;
    }

    /**
     * 获取子线程handler
     */
    public static synchronized Handler getBackgroundHandler() {
        // The thread must be started before getLooper is called, because getLooper returns a
        // looper only once the thread is alive and then waits until that looper is prepared.
        if (backgroundHandler == null) {
            handlerThread = new HandlerThread(StringDecoder.decode(""));
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        Handler handler = backgroundHandler;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return handler;
    }

    public static void execute(Runnable command) {
        // The unlocked test skips the lock once the pool exists; the second test under the lock
        // stops racing first callers from building two pools.
        if (executor == null) {
            try {
                synchronized (Scheduler.class) {
                    if (executor == null) {
                        // 核心线程数，线程池长期存活的线程数
                        int corePoolSize = 5;
                        // 线程池中最大线程数
                        int maximumPoolSize = 128;
                        // 超过corePoolSize数量的线程的最大存活时间：30秒
                        long keepAliveTime = 30;
                        // keepAliveTime的时间单位
                        TimeUnit unit = TimeUnit.SECONDS;
                        // runnable的任务队列
                        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                        // 线程池中的线程工厂
                        ThreadFactory threadFactory = new PoolThreadFactory();
                        // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads
                        // beyond the core count only when the queue refuses a task, so the pool
                        // stays at 5 threads and extra tasks wait in the queue; the 128 maximum
                        // and the 30-second keep-alive never take effect.
                        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                                unit, workQueue, threadFactory);
                    }
                }
            } catch (Throwable e) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                throw e;
            }
        }
        ThreadPoolExecutor pool = executor;
        long sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        pool.execute(command);
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
    }
}
