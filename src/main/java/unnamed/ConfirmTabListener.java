package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;
import com.obraren.calendar.view.TimePickerView;

/** The picker's confirm: hands the chosen date to the calendar and closes the picker. */
public final class ConfirmTabListener implements View.OnClickListener {
    public final CalendarDialogBinder binder;

    public ConfirmTabListener(CalendarDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        TimePickerView picker = CalendarFragment.getTimePicker(binder.fragment);
        picker.returnData();
        picker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
