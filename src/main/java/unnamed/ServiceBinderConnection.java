/*
 * Hands a connected service's binder to waiting code. When the connection arrives, a task on the
 * shared pool offers the binder into a one-slot queue, and a consumer can take it from there.
 * Disconnection leaves the queue and the bound flag untouched.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceBinderConnection implements ServiceConnection {
    /**
     * With zero core threads, tasks wait in a queue of up to 2 * 1024 = 2048 and run on one
     * worker. Only a full queue starts extra threads, up to three, and DiscardPolicy then drops
     * any further tasks silently.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L
            , TimeUnit.SECONDS
            , new LinkedBlockingQueue<>(2 * 1024)
            , new ThreadPoolExecutor.DiscardPolicy());

    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public boolean bound = false;

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {

                try {
                    System.currentTimeMillis();
                    // offer does not block: if a binder is already waiting in the single slot, it
                    // returns false and the new binder is lost.
                    binderQueue.offer(binder);
                } catch (final Throwable e) {
                    // ignore
                    e.getClass().getSimpleName();
                }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        System.currentTimeMillis();
    }
}
