/*
 * Picks sign index 5 in the calendar: records it on the fragment, loads that sign's fortune and
 * hides the sign dialog that SetStarClickListener opened.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

/** Zodiac sign 5 of the calendar's sign dialog: shows that sign's fortune and closes the dialog. */
public final class ShuangziClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public ShuangziClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // The recorded index and the one passed to loadZodiacFortune must both stay 5, or the
        // fragment's choice and the fortune shown would differ.
        calendarFragment.selectedIndex = 5;
        calendarFragment.loadZodiacFortune(5);
        calendarFragment.dialogLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
