/*
 * A click on the city search screen's input box raises the soft keyboard for the activity's search
 * field, reports an event whose texts come from StringDecoder, then passes the click to the
 * analytics auto-tracker.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.citymanager.CitySearchActivity;

public final class CitySearchInputClickListener implements View.OnClickListener {
    public final CitySearchActivity activity;

    public CitySearchInputClickListener(final CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // mSearchEt is read from the activity at click time, so the field must already be set when
        // the first click arrives.
        KeyboardUtils.showSoftInput(this.activity.mSearchEt);
        EventReporter.report(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
