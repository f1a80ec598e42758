/*
 * Click handler that hides the dialog layout of a CalendarFragmentOftenWeather, sets its state and
 * star detail to 8, then reports the click to Sensors Data auto tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class WeatherHideClickListener implements View.OnClickListener {

    public final CalendarFragmentOftenWeather weather;

    public WeatherHideClickListener(CalendarFragmentOftenWeather weather) {
        this.weather = weather;
    }


    @Override
    public final void onClick(View view) {
        weather.currentState = 8;
        weather.showStarDetail(8);
        weather.dialogLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
