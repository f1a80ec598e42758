/*
 * Thread factory that names each new thread "ThreadPool-" plus a value taken from a shared
 * counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @desc   : 带有名字的线程工厂
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * The counter starts at 1. Because it is atomic, concurrent newThread calls can use it without
     * a lock.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        final String name = BuilderUtils.appendAndIncrement(
                threadNumber,
                BuilderUtils.newBuilderOf("ThreadPool-"));

        return new Thread(runnable, name);
    }
}
