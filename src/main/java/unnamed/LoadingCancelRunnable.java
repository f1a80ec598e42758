/*
 * Runnable that reports a cancelled image load to the task's listener with the task's URI and
 * wrapped view.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class LoadingCancelRunnable implements Runnable {
    public final LoadAndDisplayImageTask task;


    public LoadingCancelRunnable(LoadAndDisplayImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onLoadingCancelled(task.uri, task.imageAware.getWrappedView());
    }
}
