package unnamed;

import android.view.View;

import com.obraren.guide.CompareWeatherActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** A tap on the second city's column loads its weather again, past the server's cache. */
public final class WeatherClickListener implements View.OnClickListener {
    public final CompareWeatherActivity activity;

    public WeatherClickListener(CompareWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.cityInfo != null) {
            CityInfoObserver.load(activity, activity.cityInfo, true);
            EventTracker.trackEvent(StringResolver.decode(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
