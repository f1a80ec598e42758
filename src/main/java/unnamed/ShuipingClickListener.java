/*
 * Selects zodiac sign 1 in the calendar fragment's sign dialog. It stores the choice on the
 * fragment, has the fragment load that sign's fortune, then hides the dialog and reports the click
 * to analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

/** Zodiac sign 1 of the calendar's sign dialog: shows that sign's fortune and closes the dialog. */
public final class ShuipingClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public ShuipingClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // The selected index is set to the same sign that the next line loads, so the fragment's
        // state and the fortune shown agree.
        calendarFragment.selectedIndex = 1;
        calendarFragment.loadZodiacFortune(1);
        calendarFragment.dialogLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
