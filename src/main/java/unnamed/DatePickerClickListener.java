/*
 * Opens a year-month-day picker on click. It starts at the calendar's current date, or today if
 * there is none, and is limited to 1901 through 2099. Confirming jumps the fragment's calendar
 * view to the chosen day. Wheel changes go to CalendarDateSelectListener, and CalendarDialogBinder
 * binds the custom layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;
import com.obraren.calendar.view.TimePickerBuilder;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;

import java.util.Calendar;

/** The calendar's title (year and month): opens the solar/lunar date picker; its confirm moves the calendar there. */
public final class DatePickerClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public DatePickerClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        // Defaults to now, so the picker always opens with a selection even when the fragment has
        // no current date.
        Calendar selected = Calendar.getInstance();
        if (CalendarFragment.getCurrentDate(fragment) != null) {
            selected.setTime(CalendarFragment.getCurrentDate(fragment));
        }
        // Only year, month and day are set, so both bounds keep the current time of day.
        Calendar start = Calendar.getInstance();
        start.set(1901, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        end.set(2099, Calendar.DECEMBER, 31);
        TimePickerView picker = new TimePickerBuilder(fragment.getActivity(), (date, v) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.setTime(date);
            // Calendar months count from 0, so a March pick reads 2 and is passed on as 3.
            fragment.calendarView.jumpDate(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH) + 1,
                    chosen.get(Calendar.DAY_OF_MONTH));
        })
                .setTimeSelectChangeListener(new CalendarDateSelectListener(fragment))
                .setDate(selected)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.layout_timepick, new CalendarDialogBinder(fragment))
                .setDecorView((ViewGroup) fragment.requireActivity().findViewById(android.R.id.content))
                .setOutSideCancelable(false)
                .build();
        // Each click builds a new picker and stores it on the fragment, replacing the previous
        // one.
        fragment.timePicker = picker;
        picker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
