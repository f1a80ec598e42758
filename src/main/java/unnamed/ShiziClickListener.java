/*
 * Picks sign index 7 in the calendar: records it on the fragment, loads that sign's fortune and
 * hides the sign dialog that SetStarClickListener opened.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

/** Zodiac sign 7 of the calendar's sign dialog: shows that sign's fortune and closes the dialog. */
public final class ShiziClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public ShiziClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // The recorded index and the one passed to loadZodiacFortune must both stay 7, or the
        // fragment's choice and the fortune shown would differ.
        calendarFragment.selectedIndex = 7;
        calendarFragment.loadZodiacFortune(7);
        calendarFragment.dialogLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
