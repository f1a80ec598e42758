/*
 * Cancel button of the light calendar's date picker: it dismisses the picker when the fragment has
 * one, then reports the click to the analytics SDK.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentQingRi;

/** The light calendar picker's cancel: closes the picker. */
public final class CancelClickListener implements View.OnClickListener {
    public final CalendarFragmentQingRi fragment;

    public CancelClickListener(CalendarFragmentQingRi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When getPickerView returns null, the click is only tracked.
        if (fragment.getPickerView() != null) {
            fragment.getPickerView().dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
