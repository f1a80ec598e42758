/*
 * Sets a sign-in dialog's countdown button text from the dialog's countdown value. At zero or
 * below, it sets the final text and cancels the dialog's timer. Otherwise it shows the remaining
 * count followed by a suffix.
 */
package unnamed;


import com.xm.ark.support.functions.signInDialog.SignInDialog;
import com.xm.ark.support.functions.signInDialog.SignInDialog$2;

public final class SignInCountdownTask implements Runnable {
    public final SignInDialog$2 dialogTask;

    public SignInCountdownTask(final SignInDialog$2 dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void run() {
        // Any value of zero or below counts as finished, so a count that drops below zero still
        // stops the timer.
        if (dialogTask.this$0.countdown <= 0) {
            SignInDialog.getCountdownButton(dialogTask.this$0).setText(StringDecoder.decode(""));
            // The null check lets this run when no timer was set.
            if (SignInDialog.getTimer(dialogTask.this$0) != null) {
                SignInDialog.getTimer(dialogTask.this$0).cancel();
            }
        } else {
            SignInDialog.getCountdownButton(dialogTask.this$0).setText(new StringBuilder().append(dialogTask.this$0.countdown)
                    .append(StringDecoder.decode(""))
                    .toString());
        }
    }
}
