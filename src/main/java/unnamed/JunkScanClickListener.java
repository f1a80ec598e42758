/*
 * Click handler on the junk scan screen. If CleanEngine reports any selected size, it opens the
 * clean screen by route and closes the scan activity. Otherwise it shows a toast saying nothing
 * can be cleaned. The click is reported to Sensors Data in both cases.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import unnamed.Iterators;
import com.torteren.cleaner.assistant.cleaner_home.R;
import com.torteren.cleaner.assistant.cleaner_home.activity.JunkScanActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.base_clean.CleanEngine;

import kotlin.Pair;

public final class JunkScanClickListener implements View.OnClickListener {
    public final JunkScanActivity activity;
    public JunkScanClickListener(final JunkScanActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        JunkScanClickListener.handleClick(this.activity, view);
    }
    private static final void handleClick(JunkScanActivity activity, View view) {
        // A selected size of exactly zero means nothing was chosen, so navigation is refused.
        if (CleanEngine.INSTANCE.getSelectedSize() != 0L) {
            Pair isReal = new Pair<>("isReal", Boolean.TRUE);
            Pair from = new Pair<>("from", activity.fromPage);
            // These key/value pairs become the route's arguments: isReal is always true, and from
            // carries the activity's fromPage through to the clean screen.
            Pair[] pairs = new Pair[]{isReal, from};
            Iterators.navigate("/junk/cleanActivity", pairs);
            // The scan activity is finished right after the clean route is requested, so it does
            // not remain behind the clean screen.
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.junk_can_not_clean, Toast.LENGTH_LONG).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
