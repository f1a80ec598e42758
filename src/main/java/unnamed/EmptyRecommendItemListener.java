/*
 * Handles taps on the spots recommended after a search finds nothing. The tapped spot is read from
 * the empty-result adapter, an event is tracked, and the spot's city code and name open its tour
 * weather.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.tour.SearchActivity;

/** A recommended scenic spot tapped (after a search that found nothing): its tour weather opens. */
public final class EmptyRecommendItemListener implements ItemClickCallback {
    public final SearchActivity activity;

    public EmptyRecommendItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position must index this adapter's items.
        ScenicSpotIndexBean.ListBean spot = SearchActivity.getEmptyRecommendAdapter(activity).getItem(position);
        EventTracker.trackEvent(StringResolver.resolve(""));
        SearchActivity.openTourWeather(activity, spot.getCityCode(), spot.getCityName());
    }
}
