package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentQingRi;

/**
 * A confirm button: of the light calendar's picker (hands the chosen day on through PickerDefaults and closes the
 * picker) or of the time-range dialog (hands the two wheels' items to its listener and closes it).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final CalendarFragmentQingRi fragment;
    public final TimeSelectDialog dialog;

    public ConfirmClickListener(CalendarFragmentQingRi fragment) {
        this.fragment = fragment;
        this.dialog = null;
    }

    public ConfirmClickListener(TimeSelectDialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            if (dialog.listener != null) {
                dialog.listener.onSelectionChanged(dialog.selectedValues);
            }
            dialog.dismiss();
        } else if (fragment.getPickerView() != null) {
            fragment.getPickerView().returnData();
            fragment.getPickerView().dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
