package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.weather.tour.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a tour search: the results list (the first result opens its scenic spot's page when it is one of
 * the known spots), or, when nothing was found, the recommended spots.
 */
public final class SearchResultObserver implements Observer<ScenicSpotSearchBean> {
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ScenicSpotSearchBean bean) {
        if (!activity.isSearchMode || activity.pendingKeyword == null || activity.pendingKeyword.isEmpty()) {
            return;
        }
        List<ScenicSpotSearchBean.SearchResultBean> results =
                bean == null || bean.getSearchResult() == null ? new ArrayList<>() : bean.getSearchResult();
        activity.searchResults = results;
        if (results.isEmpty()) {
            SearchActivity.setCurrentState(activity, 2);
            return;
        }
        ScenicSpotIndexBean.ListBean spot = findSpot(SearchActivity.getCityList(activity), results.get(0));
        SearchActivity.getSearchListAdapter(activity).setData(results,
                spot == null ? null : spot.getAreaName(), spot == null ? null : spot.getCityCode());
        SearchActivity.setCurrentState(activity, SearchActivity.getDefaultState());
    }

    /** The known scenic spot that a result names, null when it names none. */
    static ScenicSpotIndexBean.ListBean findSpot(List<?> spots, ScenicSpotSearchBean.SearchResultBean result) {
        if (spots == null || result.getCityName() == null) {
            return null;
        }
        for (Object o : spots) {
            ScenicSpotIndexBean.ListBean spot = (ScenicSpotIndexBean.ListBean) o;
            if (result.getCityName().equals(spot.getAreaName())) {
                return spot;
            }
        }
        return null;
    }
}
