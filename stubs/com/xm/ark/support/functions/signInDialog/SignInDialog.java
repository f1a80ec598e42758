// Stand-in for the xm ark SDK's sign-in dialog: a button that counts down before it can be pressed.
package com.xm.ark.support.functions.signInDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import java.util.Timer;

public class SignInDialog extends Dialog {
    public int countdown;
    Button countdownButton;
    Timer timer;

    public SignInDialog(Context context, int countdownSeconds) {
        super(context);
        this.countdown = countdownSeconds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countdownButton = new Button(getContext());
        countdownButton.setText(String.valueOf(countdown));
        countdownButton.setOnClickListener(v -> {
            if (countdown <= 0) {
                dismiss();
            }
        });
        setContentView(countdownButton);
        timer = new Timer();
        timer.schedule(new SignInDialog$2(this), 1000L, 1000L);
    }

    @Override
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    public static Button getCountdownButton(SignInDialog dialog) {
        return dialog.countdownButton;
    }

    public static Timer getTimer(SignInDialog dialog) {
        return dialog.timer;
    }
}
