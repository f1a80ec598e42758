/*
 * Tapping the solar-terms card's control puts a new SolarTermsFragment over the hosting activity's
 * whole content and then reports the click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;
import com.obraren.calendar.SolarTermsFragment;

/** The solar-terms card's "more": shows the list of coming solar terms over the screen. */
public final class SolarTermsClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public SolarTermsClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        // add() over android.R.id.content stacks the fragment on top of what is there without
        // replacing it. commitAllowingStateLoss commits even after the activity has saved its
        // state, but then the change is not restored.
        fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SolarTermsFragment(), SolarTermsFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
