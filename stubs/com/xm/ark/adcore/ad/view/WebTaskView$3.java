// Stand-in for the xm ark SDK: WebTaskView's repeating pulse task.
package com.xm.ark.adcore.ad.view;

public class WebTaskView$3 implements Runnable {
    public final WebTaskView this$0;

    public WebTaskView$3(WebTaskView view) {
        this.this$0 = view;
    }

    @Override
    public void run() {
        if (this$0.stopped) {
            return;
        }
        this$0.pulse();
        this$0.postDelayed(this$0.delayedRunnable, WebTaskView.PULSE_INTERVAL);
    }
}
