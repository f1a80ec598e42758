/*
 * Opens the zodiac sign dialog by making the fragment's dialogLayout visible; each sign's click
 * listener hides it again after a choice.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

/** "Set sign": opens the dialog of the twelve zodiac signs. */
public final class SetStarClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public SetStarClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dialogLayout.setVisibility(View.VISIBLE);
        // The click is reported to Sensors analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
