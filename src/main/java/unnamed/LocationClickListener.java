/*
 * Handles a tap on the compare page's location control. It reads the current city through
 * CityInfoProvider and, when that city has a code, writes its title into tvLocation. It then asks
 * the activity's weather view model to load that city, with a WeatherOnlyCallback for the activity
 * receiving the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.guide.CompareWeatherActivity;
import com.obraren.guide.WeatherOnlyCallback;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The compare page's own place: the current city's name heads the first column and its weather fills it. */
public final class LocationClickListener implements View.OnClickListener {
    public final CompareWeatherActivity activity;

    public LocationClickListener(CompareWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context context = activity;
        CityInfo city = CityInfoProvider.currentCity(context);
        // A city without a code is handled like no city at all, because loadCity needs the code,
        // so the user gets a toast and nothing is loaded.
        if (city == null || city.getCityCode() == null) {
            ToastUtils.showShort(activity.getString(R.string.compare_no_city));
        } else {
            activity.compareBinding().tvLocation.setText(CityInfoProvider.getCityTitle(context));
            activity.weatherViewModel.loadCity(city.getCityCode(), false, new WeatherOnlyCallback(activity), 0,
                    AppCityWeatherViewModelV2.getDefaultSource());
            // The event is tracked only on the branch that actually loaded a city.
            EventTracker.trackEvent(StringResolver.decode(""));
        }
        // The click itself is reported on both branches, after the work is done.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
