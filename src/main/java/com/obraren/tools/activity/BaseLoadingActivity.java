/*
 * Keeps one lazily built spinner dialog per screen, reused by every show and hide call, and
 * dismisses it as the screen is destroyed so subclasses need not.
 */
package com.obraren.tools.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the screens that load their data from the server: injects the route's @Autowired extras and shows a
 * loading dialog (a spinner) between {@link #showLoadingDialog()} and {@link #hideLoadingDialog()}.
 */
public class BaseLoadingActivity extends AppCompatActivity {
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a subclass's routed fields are filled before its own
        // onCreate goes on.
        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        // Showing a dialog for a finishing or destroyed activity would fail, so the call is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // Back can close the spinner, but a tap outside it cannot.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Repeated calls while it is shown do nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
