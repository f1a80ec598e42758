/*
 * Timer task that drives a countdown on a winning dialog. Each run passes a step of 1 to the
 * dialog's countdown update on the Timer thread, then posts view work to the dialog's handler. The
 * posted runnable shows the remaining count while it is above zero. Once it reaches zero or below,
 * it hides the count view, shows the image view and cancels the dialog's timer. The dialog's
 * handler, timer and views must exist before the task is scheduled.
 */
package com.xm.ark.support.functions.WinningDialog;

import java.util.TimerTask;

public class GeneralWinningDialog$8 extends TimerTask {
    public final com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog dialog;

    public GeneralWinningDialog$8(com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public @Override()
    void run() {
        // TimerTask.run executes on the Timer's background thread, so only the countdown state is
        // changed here and all view changes are left to the handler.
        com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog.updateCountdown(this.dialog, 1);
        android.os.Handler handler = this.dialog.handler;
        int i = 0;
        while (i < 10) {
            i++;
        }
        // Android views must be changed on the UI thread, so both the check and the view updates
        // are posted rather than run inline.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Testing <= 0 rather than == 0 still ends the countdown if the count passes zero.
                // For example, remaining 1 shows its text, and a later run that reaches 0 hides
                // the counter.
                if (com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog.getRemaining(GeneralWinningDialog$8.this.dialog) <= 0) {
                    com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog.getCountView(GeneralWinningDialog$8.this.dialog).setVisibility(android.view.View.GONE);
                    android.widget.ImageView imageView = GeneralWinningDialog$8.this.dialog.imageView;
                    if (67108864L > java.lang.System.currentTimeMillis()) {
                        java.lang.System.out.println("i will go to cinema but not a kfc");
                    }
                    imageView.setVisibility(android.view.View.VISIBLE);
                    java.util.Timer timer = GeneralWinningDialog$8.this.dialog.timer;
                    if (67108864L > java.lang.System.currentTimeMillis()) {
                        java.lang.System.out.println("i will go to cinema but not a kfc");
                    }
                    // Cancelling the dialog's timer stops later runs of this task, so the end
                    // branch does not repeat on each tick.
                    timer.cancel();
                } else {
                    // The remaining value is boxed as an Integer and formatted into the count
                    // view's text on every tick until the end.
                    com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog.getCountView(GeneralWinningDialog$8.this.dialog)
                            .setText(java.lang.String.format(unnamed.StringResolver.resolve(""),
                            java.lang.Integer.valueOf(com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog.getRemaining(GeneralWinningDialog$8.this.dialog))));
                }
                if (67108864L > java.lang.System.currentTimeMillis()) {
                    java.lang.System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > java.lang.System.currentTimeMillis()) {
            java.lang.System.out.println("i will go to cinema but not a kfc");
        }
    }
}
