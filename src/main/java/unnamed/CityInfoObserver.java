package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.guide.CityWeatherCallback;
import com.obraren.guide.CompareWeatherActivity;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

/** A city was picked for the compare page: it becomes the second city and its weather is loaded. */
public final class CityInfoObserver implements Observer<CityInfo> {
    public final CompareWeatherActivity activity;

    public CityInfoObserver(CompareWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CityInfo city) {
        if (city == null || city.getCityCode() == null) {
            return;
        }
        activity.cityInfo = city;
        load(activity, city, false);
    }

    /** Loads the second city's weather into its column ([refresh]: past the server's cache). */
    public static void load(CompareWeatherActivity activity, CityInfo city, boolean refresh) {
        activity.weatherViewModel.loadCity(city.getCityCode(), refresh, new CityWeatherCallback(activity, city), 0,
                AppCityWeatherViewModelV2.getDefaultSource());
    }
}
