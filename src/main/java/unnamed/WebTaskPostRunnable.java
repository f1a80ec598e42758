/*
 * Re-posts the outer view's delayedRunnable after 3000 ms unless that view's stopped flag is set,
 * which ends the repeating chain.
 */
package unnamed;

import com.xm.ark.adcore.ad.view.WebTaskView$3;

/**
 * 未停止时，延迟 3 秒再次投递 WebTaskView 的任务
 */
public class WebTaskPostRunnable implements Runnable {

    public final WebTaskView$3 task;

    public WebTaskPostRunnable(WebTaskView$3 task) {

        this.task = task;

    }

    @Override
    public void run() {

        // 停止了
        if (task.this$0.stopped) {
            return;
        }

        task.this$0.postDelayed(task.this$0.delayedRunnable, 3000L);

    }

}
