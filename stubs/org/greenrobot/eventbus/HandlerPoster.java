// Stand-in for the EventBus Android library (org.greenrobot:eventbus AAR): delivers MAIN-thread events on the main looper.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster extends Handler implements Poster {
    private final PendingPostQueue queue = new PendingPostQueue();
    private final EventBus eventBus;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        queue.enqueue(PendingPost.obtainPendingPost(subscription, event));
        post(this::deliverAll);
    }

    /**
     * Drains every queued event in one pass, whereas EventBus's HandlerPoster stops after a time
     * limit and reposts itself.
     */
    private void deliverAll() {
        PendingPost pendingPost;
        while ((pendingPost = queue.poll()) != null) {
            eventBus.invokeSubscriber(pendingPost);
        }
    }
}
