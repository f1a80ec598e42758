package com.obraren.calendar;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

/** The light calendar as a screen of its own: hosts {@link CalendarFragmentQingRi} with its title bar. */
@Route(path = "/calendar/CalendarQingRiActivity")
public class CalendarQingRiActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new CalendarFragmentQingRi(false, true, true), "")
                .commitAllowingStateLoss();
    }
}
