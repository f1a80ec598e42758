/*
 * Builds an AlertDialog from a weather page's realtime block. message turns that block into two
 * lines of text, and show displays them with a refresh button and a cancel button. The refresh
 * button runs the Runnable passed in, so the caller decides what a refresh does.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;

/** The city's weather now in a dialog (temperature, weather, humidity and wind); its button refreshes the page. */
public final class CityWeatherDialog {

    private final Activity activity;
    private final WPageDataBean data;
    private final Runnable onRefresh;
    public AlertDialog dialog;

    public CityWeatherDialog(Activity activity, WPageDataBean data, Runnable onRefresh) {
        this.activity = activity;
        this.data = data;
        this.onRefresh = onRefresh;
    }

    /** The dialog's text: the weather now, or nothing while the page has none. */
    public String message() {
        WRealtimeBean now = data == null ? null : data.realTimeWeather;
        // Both a null page and a page without realtime weather give an empty message, not an
        // exception.
        if (now == null) {
            return "";
        }
        // The first line holds the temperature and the description; the second holds humidity and
        // wind. A null description, wind direction or wind level becomes "" rather than the text
        // "null".
        return activity.getString(R.string.weather_temperature, now.temperature) + " "
                + (now.weatherCustomDesc == null ? "" : now.weatherCustomDesc) + "\n"
                + activity.getString(R.string.weather_humidity_wind, now.humidity,
                now.windDirection == null ? "" : now.windDirection, now.windLevel == null ? "" : now.windLevel);
    }

    public void show() {
        // With no activity, or one that is finishing, nothing is shown and dialog stays null.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The cancel button has no listener, so it only dismisses the dialog.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message())
                .setPositiveButton(R.string.city_weather_refresh, (d, which) -> onRefresh.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
