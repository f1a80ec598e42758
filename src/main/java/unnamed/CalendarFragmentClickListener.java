/*
 * Click handler that switches the calendar fragment to selection 2, loads the zodiac fortune for
 * that same index, hides the dialog layout and then reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarFragmentClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarFragmentClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // The stored selection and the index passed to the load call are kept equal; both are 2.
        calendarFragment.selectedIndex = 2;
        calendarFragment.loadZodiacFortune(2);
        calendarFragment.dialogLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
