package unnamed;

import android.app.Activity;

import com.obraren.weather.fragment.CityWeatherFragment;

/** A moment after the first city's weather has shown: the rain reminder, when rain is coming. */
public final class CityWeatherDelayRunnable implements Runnable {
    public final CityWeatherFragment fragment;

    public CityWeatherDelayRunnable(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (fragment.isReleased() || !fragment.isAttached || !ActivityChecks.isActivityValid(activity)) {
            return;
        }
        RainRemindDialog.showIfRaining(activity, fragment.lastPageData);
    }
}
