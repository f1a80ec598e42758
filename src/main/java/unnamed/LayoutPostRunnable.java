package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.obraren.weather.AirQualityActivity;

/**
 * Runs once the air-quality page is laid out: the "back to top" bar takes the place and height of the action bar,
 * and stays hidden until the news at the end of the list is reached.
 */
public final class LayoutPostRunnable implements Runnable {
    public final AirQualityActivity activity;

    public LayoutPostRunnable(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View bar = AirQualityActivity.getCommonActionBar(activity);
        View rlBack = AirQualityActivity.getRlBack(activity);
        ViewGroup.LayoutParams params = rlBack.getLayoutParams();
        if (bar != null && bar.getHeight() > 0 && params != null) {
            params.height = bar.getHeight();
            rlBack.setLayoutParams(params);
        }
        if (!activity.hasLoaded) {
            rlBack.setVisibility(View.GONE);
            AirQualityActivity.getBackText(activity).setVisibility(View.GONE);
        }
    }
}
