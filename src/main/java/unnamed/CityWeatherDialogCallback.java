package unnamed;

import com.obraren.weather.fragment.CityWeatherFragment;

/** The city weather dialog's refresh button: loads the page's weather again. */
public final class CityWeatherDialogCallback implements Runnable {

    public final CityWeatherFragment fragment;

    public CityWeatherDialogCallback(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadWeather();
    }
}
