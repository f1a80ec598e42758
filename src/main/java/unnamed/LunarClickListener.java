/*
 * Switches the picker of CalendarFragmentQingRi to the lunar calendar when the lunar tab is
 * tapped. It swaps the two tabs' looks so the lunar one is filled with white text and the solar
 * one is only outlined.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentQingRi;
import com.obraren.weather.R;

/** The light calendar picker's lunar tab: marks it chosen and turns the wheels to the lunar calendar. */
public final class LunarClickListener implements View.OnClickListener {
    public final CalendarFragmentQingRi fragment;
    public final TextView tvSolar;
    public final TextView tvLunar;

    public LunarClickListener(CalendarFragmentQingRi fragment, TextView tvSolar, TextView tvLunar) {
        this.fragment = fragment;
        this.tvSolar = tvSolar;
        this.tvLunar = tvLunar;
    }

    @Override
    public void onClick(View view) {
        // Both tabs are restyled, not just the lunar one, so the pair ends up in the same state
        // whichever tab was chosen before and however often this tab is tapped.
        tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
        tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_stroke_ff3a9bf6);
        tvLunar.setTextColor(Color.WHITE);
        tvSolar.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue_tone_text_color));
        // The picker may not exist yet, and then only the tab styles change while the wheels stay
        // as they are.
        if (fragment.getPickerView() != null) {
            fragment.getPickerView().setLunarCalendar(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
