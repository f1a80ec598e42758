/*
 * Opens a CityWeatherDialog when a view is clicked, built from the fragment's host activity and
 * its dialogData, with dialog callbacks routed back to the same fragment, then reports the click
 * to the analytics click tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.fragment.CityWeatherFragment;

public final class CityWeatherClickListener implements View.OnClickListener {

    public final CityWeatherFragment fragment;

    public CityWeatherClickListener(CityWeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
    }

    @Override
    public void onClick(View view) {
        new CityWeatherDialog(fragment.getHostActivity(), fragment.dialogData,
                new CityWeatherDialogCallback(fragment)).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
