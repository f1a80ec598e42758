package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** The tip shown over the lottery's video ad: one toast at a time, hidden when the video ends. */
public final class LotteryTipToast {

    private static final LotteryTipToast INSTANCE = new LotteryTipToast();

    private Toast toast;

    public static LotteryTipToast getInstance() {
        return INSTANCE;
    }

    public void show(String text, int iconRes) {
        hide();
        toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG);
        toast.show();
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
