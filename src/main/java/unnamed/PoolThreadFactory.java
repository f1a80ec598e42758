/*
 * Gives each new pool thread a numbered name (Scheduler-1, Scheduler-2, and so on). The atomic
 * counter keeps the numbers unique across threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of {@link Scheduler}'s pool. */
public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Scheduler-" + threadNumber.getAndIncrement());
    }
}
