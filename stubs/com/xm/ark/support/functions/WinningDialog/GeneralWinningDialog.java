// Stand-in for the xm ark SDK's "you won" screen: a count-down text, then a close button; the first commit's GeneralWinningDialog$7 reports a tap on it and $8 is its count-down tick.
package com.xm.ark.support.functions.WinningDialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;

public class GeneralWinningDialog extends Activity {
    public static final String KEY_COUNTDOWN = "countdown";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ImageView imageView;
    public Timer timer;
    TextView countView;
    int remaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remaining = getIntent() != null ? getIntent().getIntExtra(KEY_COUNTDOWN, 3) : 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        countView = new TextView(this);
        countView.setText(String.valueOf(remaining));
        imageView = new ImageView(this);
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> finish());
        root.addView(countView);
        root.addView(imageView);
        root.setOnClickListener(new GeneralWinningDialog$7(this));
        setContentView(root);
        timer = new Timer();
        timer.schedule(new GeneralWinningDialog$8(this), 1000L, 1000L);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public static int updateCountdown(GeneralWinningDialog dialog, int step) {
        dialog.remaining -= step;
        return dialog.remaining;
    }

    public static int getRemaining(GeneralWinningDialog dialog) {
        return dialog.remaining;
    }

    public static TextView getCountView(GeneralWinningDialog dialog) {
        return dialog.countView;
    }
}
