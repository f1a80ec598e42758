/*
 * Binds the custom layout of the calendar date-picker dialog owned by a CalendarFragment. It finds
 * the solar, lunar, cancel and confirm text views and styles solar as selected, lunar as outlined
 * and confirm in blue. It then wires clicks: the lunar handler restyles both tabs and switches the
 * fragment's time picker to lunar mode, and cancel dismisses the picker. Solar and confirm clicks
 * go to TabSelectListener and ConfirmTabListener. Each inline handler reports the click to
 * SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.calendar.CalendarFragment;
import com.obraren.calendar.view.CustomListener;
import com.obraren.weather.R;

import java.util.Objects;

public class CalendarDialogBinder implements CustomListener {

    public final CalendarFragment fragment;

    public CalendarDialogBinder(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(View rootView) {

        // All four ids must exist in the inflated layout, or the later setter calls fail on a null
        // view.
        TextView tvSolor = (TextView) rootView.findViewById(R.id.tv_solor);
        TextView tvLunar = (TextView) rootView.findViewById(R.id.tv_lunar);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        CalendarFragment.isShowingAd(fragment);
        // fragment.getContext() must be non-null here, so the fragment has to be attached when the
        // dialog is bound.
        tvConfirm.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.blue_tone_text_color));

        CalendarFragment.isShowingAd(this.fragment);
        tvSolor.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        CalendarFragment.isShowingAd(this.fragment);
        tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        tvSolor.setOnClickListener(new TabSelectListener(this, tvSolor, tvLunar));
        // The solar and lunar views are both captured so that one click can restyle both tabs
        // together.
        tvLunar.setOnClickListener(v -> onTabSelected(tvSolor, tvLunar, v));
        tvCancel.setOnClickListener(v -> onCloseClick(v));
        tvConfirm.setOnClickListener(new ConfirmTabListener(this));
    }

    @SensorsDataInstrumented
    private void onTabSelected(TextView tvSolor, TextView tvLunar, View view) {
        // When isRefreshEnabled returns false, the tabs keep their current look and the picker's
        // mode is left unchanged.
        if (CalendarFragment.isRefreshEnabled(fragment)) {
            Objects.requireNonNull(fragment);
            CalendarFragment.isShowingAd(fragment);
            tvSolor.setBackgroundResource(R.drawable.corner_100_left_half_stroke_ff3a9bf6);
            CalendarFragment.isShowingAd(fragment);
            tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
            tvSolor.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.red_tone_color));
            tvLunar.setTextColor(Color.parseColor(StringDecoder.decode("")));
            CalendarFragment.getTimePicker(fragment).setLunarCalendar(true);
        }
        // The click is tracked whether or not the lunar switch happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Dismisses the fragment's time picker directly, without any confirm handling.
        CalendarFragment.getTimePicker(fragment).dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
