/*
 * Shows the settings screen: a layout with a back control and a container that holds one
 * SettingFragment. The fragment is added only when the container is empty.
 */
package com.obraren.weather.setting;

import android.os.Bundle;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.SettingBackClickListener;

/** The settings screen: a title bar with the way back over the settings list ({@link SettingFragment}). */
public class SettingActivityV105 extends BaseLoadingActivity {
    public static int STATIC_FLAGS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_v105);
        findViewById(R.id.setting_activity_back).setOnClickListener(new SettingBackClickListener(this));
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // unconditionally would stack a second list; commitNow attaches it before onCreate
        // returns.
        if (getSupportFragmentManager().findFragmentById(R.id.setting_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.setting_container, new SettingFragment())
                    .commitNow();
        }
    }
}
