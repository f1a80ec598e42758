/*
 * Handles the close button on the compare-weather screen. It clears the second city's name input
 * and every text and icon in its column, then sends a tracking event.
 */
package unnamed;

import android.view.View;

import com.obraren.guide.CompareWeatherActivity;
import com.obraren.weather.databinding.ActivityCompareWeatherBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Clears the second city: its column and the name box are emptied. */
public final class CloseClickListener implements View.OnClickListener {
    public final CompareWeatherActivity activity;

    public CloseClickListener(CompareWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nulling cityInfo forgets the selected second city, so the rest of the activity sees none
        // until a new one is chosen.
        activity.cityInfo = null;
        ActivityCompareWeatherBinding binding = activity.compareBinding();
        binding.edName.setText("");
        binding.tvLocation2.setText("");
        binding.tvLocationDes2.setText("");
        binding.tvTemp2.setText("");
        binding.tvWind2.setText("");
        binding.tvWeather2.setText("");
        binding.ivWeather2.setImageDrawable(null);
        // The event name comes from StringResolver and is sent before the view-click tracking.
        EventTracker.trackEvent(StringResolver.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
