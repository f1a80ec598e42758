/*
 * Consumer loop that repeatedly removes the next element from the holder's blocking queue and
 * passes it to the holder's handle method; run never returns on its own.
 */
package unnamed;

import java.util.Objects;

public class QueueConsumerRunnable implements Runnable {

    public final BlockingQueueHolder holder;

    public QueueConsumerRunnable(BlockingQueueHolder blockingQueueHolder) {
        this.holder = blockingQueueHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            BlockingQueueHolder blockingQueueHolder = this.holder;
            Objects.requireNonNull(blockingQueueHolder);
            try {
                // On interruption the thread's interrupt flag is restored and the loop goes on to
                // the next remove.
                blockingQueueHolder.handle(blockingQueueHolder.blockingQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
