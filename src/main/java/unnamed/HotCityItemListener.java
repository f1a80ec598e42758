/*
 * When a hot scenic spot in the search page's list is tapped, this hides the keyboard, tracks the
 * click and opens that spot's tour weather through the activity's static helpers.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.tour.SearchActivity;

/** A hot scenic spot tapped: the keyboard closes and the spot's tour weather opens. */
public final class HotCityItemListener implements ItemClickCallback {
    public final SearchActivity activity;
    public final InputMethodManager inputMethodManager;

    public HotCityItemListener(SearchActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A null manager only skips hiding the keyboard; the rest still runs.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The tapped position indexes the activity's hot-city adapter, whose item supplies the
        // city code and name.
        ScenicSpotIndexBean.ListBean spot = SearchActivity.getHotCityAdapter(activity).getItem(position);
        EventTracker.trackEvent(StringResolver.resolve(""));
        SearchActivity.openTourWeather(activity, spot.getCityCode(), spot.getCityName());
    }
}
