/*
 * Decides whether the main screen is reached directly or through an unlock popup. When the cinema
 * flag is set, the popup is shown and the main activity starts only after a successful unlock.
 * Otherwise it starts at once. destroy dismisses the popup if it is still showing.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quavafen.template.module.main.MainActivity;

public class PopupDialogPresenter implements DialogCallbacks {

    public final Activity activity;
    public PopupDialog dialog;
    public DialogInfo info;

    public PopupDialogPresenter(@NonNull Activity activity) {

        this.activity = activity;
    }

    @Override
    public void showDialog(DialogInfo info) {

        // Kept so launchMainActivity can use it later, when the popup's callback fires.
        this.info = info;

        if (CacheKeys.isCinemaFlagSet()) {
            dialog = new PopupDialog(activity,new PopupDialog.Callback() {
                @Override
                public void onUnlockSuccess() {
                    launchMainActivity();
                }

                // A failed unlock starts nothing.
                @Override
                public void onUnlockFail() {
                }
            });
            dialog.show();
        }else{
            launchMainActivity();
        }
    }

    @Override
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void launchMainActivity() {
        if (info != null) {
            // The cast throws ClassCastException if info is another kind of DialogInfo.
            MainActivity.start(((MainActivityHolder) info).activity);
        }
    }
}
