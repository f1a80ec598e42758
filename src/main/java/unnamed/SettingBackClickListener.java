/*
 * Back-button handler for a SettingActivityV105. It finishes that activity and then reports the
 * click to the auto-track helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.SettingActivityV105;
import kotlin.jvm.internal.Intrinsics;

public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivityV105 settingActivity;
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Typed as Activity because finish is the only call made on it.
        Activity activity = this.settingActivity;
        int flags = SettingActivityV105.STATIC_FLAGS;
        // A null activity throws here, so finish is never called and the click is not tracked.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // finish only asks the activity to close, so the tracking call below still runs within
        // this same click.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SettingBackClickListener(SettingActivityV105 settingActivityV105) {
        this.settingActivity = settingActivityV105;
    }
}
