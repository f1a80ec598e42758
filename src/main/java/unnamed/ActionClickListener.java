package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

/** The fortune card's "more": opens the dialog of the twelve zodiac signs. */
public final class ActionClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public ActionClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dialogLayout.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
