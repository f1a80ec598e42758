/*
 * Click listener for a SettingFragment that closes the fragment's hosting activity and then
 * reports the clicked view to the Sensors Data auto-track helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
   public final SettingFragment settingFragment;

   @Override
   public final void onClick(View it) {
     Fragment fragment = this.settingFragment;
     boolean staticFlag = SettingFragment.staticFlag;
     Intrinsics.checkNotNullParameter(fragment, StringResolver.resolve(""));
     // getActivity() returns null when the fragment is not attached; in that case nothing is
     // finished, but the click is still tracked.
     Activity activity = fragment.getActivity();
     if (activity != null) {
        activity.finish();
     }

      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

   public SettingClickListener(SettingFragment settingFragment) {
     this.settingFragment = settingFragment;
   }
}
