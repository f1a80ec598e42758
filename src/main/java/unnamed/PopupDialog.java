/*
 * A non-cancelable popup, built in code, that unlocks the screen behind it through a reward video.
 * Tapping the button disables it and calls unlock, which replaces any earlier AdWorker, loads a
 * new one and shows it as soon as it loads. The listener records whether the reward was reached.
 * On close, it either dismisses and reports success, or restores the button, shows the failure
 * text and reports failure. A failed load takes the same failure path.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.deserte.deem.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * The "unlock" popup: the screen behind it opens once a reward video has been watched to its reward.
 * The video is asked for when "Unlock" is tapped; when none comes (or it ends without its reward) the popup
 * says so and stays.
 */
public class PopupDialog extends Dialog {

    public interface Callback {
        void onUnlockSuccess();

        void onUnlockFail();
    }

    public final Activity activity;
    public final Callback callback;
    public final TextView message;
    public final Button unlockButton;
    public AdWorker adWorker;

    public PopupDialog(Activity activity, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setCancelable(false);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels; at a density of 3.0 this is 72 px.
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        message = new TextView(activity);
        message.setText(R.string.popup_unlock_title);
        unlockButton = new Button(activity);
        unlockButton.setText(R.string.popup_unlock_button);
        unlockButton.setOnClickListener(v -> unlock());
        root.addView(message);
        root.addView(unlockButton);
        setContentView(root);
    }

    /** Asks for the reward video; only its reward unlocks. */
    public void unlock() {
        // A disabled button cannot start a second load while one is running; failed() enables it
        // again.
        unlockButton.setEnabled(false);
        if (adWorker != null) {
            adWorker.destroy();
        }
        adWorker = new AdWorker(activity, new SceneAdRequest(StringDecoder.decode("")));
        adWorker.setAdListener(new AdListenerAdapter() {
            // Each unlock makes a new listener, so an earlier video's reward never carries over to
            // a new request.
            private boolean rewarded;

            @Override
            public void onAdLoaded() {
                adWorker.show(activity);
            }

            @Override
            public void onAdFailed(String msg) {
                failed();
            }

            @Override
            public void onRewardFinish() {
                rewarded = true;
            }

            @Override
            public void onAdClosed() {
                if (rewarded) {
                    // dismiss() also destroys the AdWorker before the success callback runs.
                    dismiss();
                    callback.onUnlockSuccess();
                } else {
                    failed();
                }
            }
        });
        adWorker.load();
    }

    private void failed() {
        message.setText(R.string.popup_unlock_failed);
        unlockButton.setEnabled(true);
        callback.onUnlockFail();
    }

    @Override
    public void dismiss() {
        if (adWorker != null) {
            adWorker.destroy();
        }
        super.dismiss();
    }
}
