/*
 * Handles a click on a logout control. While the activity reports a request in progress, it shows
 * a single toast on that activity, and in every case it records the click with the analytics
 * helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.weather.setting.AccountLogoutActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final AccountLogoutActivity activity;

    public LogoutClickListener(AccountLogoutActivity accountLogoutActivity) {
        this.activity = accountLogoutActivity;
    }

    @Override
    public final void onClick(View view) {
        String id;
        if (this.activity.isRequesting) {
            AccountLogoutActivity accountLogoutActivity = this.activity;
            id = StringResolver.decode("");
            ToastUtils.showSingleToast(accountLogoutActivity, id);
        }
        // This runs whether or not the toast was shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
