package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.SettingFragment;

public final class SettingClickListener implements View.OnClickListener {
   public final SettingFragment settingFragment;

   @Override
   public final void onClick(View it) {
     Fragment fragment = this.settingFragment;
     boolean staticFlag = SettingFragment.staticFlag;
     u8975u6b1au7e92u8070u6b1au8070u6b1au7e92u7e92u77d8u7e92u6b1au8975.襵纒襵矘矘矘襵襵欚(fragment, StringResolver.resolve(""));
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
