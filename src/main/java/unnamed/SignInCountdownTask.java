package unnamed;

import android.widget.Button;

import com.xm.ark.support.functions.signInDialog.SignInDialog;
import com.xm.ark.support.functions.signInDialog.SignInDialog$2;

public final class SignInCountdownTask implements Runnable {
    public final SignInDialog$2 dialogTask;

    public SignInCountdownTask(final SignInDialog$2 dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void run() {
        int countdown = dialogTask.this$0.countdown;
        if (countdown <= 0) {
            SignInDialog.getCountdownButton(dialogTask.this$0).setText(StringDecoder.decode(""));
            if (SignInDialog.getTimer(dialogTask.this$0) != null) {
                SignInDialog.getTimer(dialogTask.this$0).cancel();
            }
        } else {
            Button button = SignInDialog.getCountdownButton(dialogTask.this$0);
            button.setText(new StringBuilder().append(dialogTask.this$0.countdown)
                    .append(StringDecoder.decode(""))
                    .toString());
        }
    }
}
