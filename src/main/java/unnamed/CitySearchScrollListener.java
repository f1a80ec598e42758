/*
 * Reports a tracking event whenever the user starts dragging the city search list. It sends the
 * activity's tracking data to EventTracker along with the application context.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.citymanager.CitySearchActivity;

public class CitySearchScrollListener extends RecyclerView.OnScrollListener {
    public final CitySearchActivity activity;

    public CitySearchScrollListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the start of a drag sends the event; settling and idle states are ignored, so each
        // drag gesture is reported once.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            EventTracker.trackEvent(activity.getApplicationContext(), CitySearchActivity.accessTrackingData(activity));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
