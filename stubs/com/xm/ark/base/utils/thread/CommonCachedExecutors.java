// Stand-in for the xm ark SDK's shared worker pool.
package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommonCachedExecutors {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ark-worker");
        t.setDaemon(true);
        return t;
    });

    private CommonCachedExecutors() {
    }

    public static void runInThread(Runnable runnable) {
        POOL.execute(runnable);
    }
}
