/*
 * Handles taps on the solar tab of the calendar dialog bound by CalendarDialogBinder. It restyles
 * the solar and lunar tabs so solar appears chosen, turns the fragment's time picker to solar
 * dates and reports the click.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;
import com.obraren.weather.R;

/** The picker's solar tab: marks it chosen and turns the wheels to the solar calendar. */
public final class TabSelectListener implements View.OnClickListener {
    public final CalendarDialogBinder binder;
    public final TextView tvSolor;
    public final TextView tvLunar;

    public TabSelectListener(CalendarDialogBinder binder, TextView tvSolor, TextView tvLunar) {
        this.binder = binder;
        this.tvSolor = tvSolor;
        this.tvLunar = tvLunar;
    }

    @Override
    public void onClick(View view) {
        CalendarFragment fragment = binder.fragment;
        tvSolor.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        tvSolor.setTextColor(Color.WHITE);
        // The colour is resolved through the fragment's context. requireContext throws if the
        // fragment is no longer attached when the tab is tapped.
        tvLunar.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue_tone_text_color));
        // Unlike SolarClickListener, this code does not check the picker for null, so
        // getTimePicker has to return a built picker by the time of the tap.
        CalendarFragment.getTimePicker(fragment).setLunarCalendar(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
