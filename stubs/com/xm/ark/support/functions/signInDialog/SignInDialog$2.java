// Stand-in for the xm ark SDK: the sign-in dialog's one-second tick; counts down and shows the rest on the button.
package com.xm.ark.support.functions.signInDialog;

import android.widget.Button;

import java.util.TimerTask;

public class SignInDialog$2 extends TimerTask {
    public final SignInDialog this$0;

    public SignInDialog$2(SignInDialog dialog) {
        this.this$0 = dialog;
    }

    @Override
    public void run() {
        if (this$0.countdown > 0) {
            this$0.countdown--;
        }
        Button button = SignInDialog.getCountdownButton(this$0);
        if (button != null) {
            int left = this$0.countdown;
            button.post(() -> button.setText(String.valueOf(left)));
        }
        if (this$0.countdown <= 0) {
            cancel();
        }
    }
}
