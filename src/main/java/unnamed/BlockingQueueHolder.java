package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** A queue of items that QueueConsumerRunnable takes one by one and hands to handle(). */
public abstract class BlockingQueueHolder {
    public final BlockingQueue<QueueItem> blockingQueue = new LinkedBlockingQueue<>();

    public abstract void handle(QueueItem item) throws InterruptedException;

    public static class QueueItem {
    }
}
