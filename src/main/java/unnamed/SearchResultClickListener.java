/*
 * Handles taps on search results by hiding the soft keyboard and then opening either the tour
 * detail screen or the weather view for the tapped city. Index 0 leads to the detail screen only
 * while the activity's search list adapter reports itself active. Every other tap looks its
 * position up in the activity's searchResults list and opens the weather view with that city's
 * code and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.weather.tour.SearchActivity;
import com.obraren.weather.tour.TourDetailAct;

import java.util.List;

public class SearchResultClickListener implements ItemClickCallback {

    public final SearchActivity activity;
    public final InputMethodManager inputMethodManager;

    public SearchResultClickListener(SearchActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int index) {
        // A null manager just skips hiding the keyboard, and flag 0 requests no special hide
        // options.
        if (inputMethodManager != null) inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (index == 0
                && SearchActivity.getSearchListAdapter(activity).isActive()) {
            Intent intent = new Intent(activity, TourDetailAct.class);
            // The extras carry the adapter's two layout strings, the integer 2 and true, each
            // under a key from StringDecoder.
            String defaultLayout = SearchActivity.getSearchListAdapter(activity).defaultLayout;
            for (int i = 0; i < 10; i++) {}
            intent.putExtra(StringDecoder.fileList(""), defaultLayout);
            String defaultActiveId = SearchActivity.getSearchListAdapter(activity).searchingLayout;
            for (int i = 0; i < 10; i++) {}
            intent.putExtra(StringDecoder.fileList(""), defaultActiveId);
            intent.putExtra(StringDecoder.fileList(""), 2);
            intent.putExtra(StringDecoder.fileList(""), true);
            activity.startActivity(intent);
        } else {
            List<ScenicSpotSearchBean.SearchResultBean> searchResults = activity.searchResults;
            for (int i = 0; i < 10; i++) {}
            // index must lie within searchResults or get throws IndexOutOfBoundsException. Index 0
            // with an inactive adapter also comes here and uses the first result.
            String cityCode = searchResults.get(index).getCityCode();
            List<ScenicSpotSearchBean.SearchResultBean> searchResults1 = this.activity.searchResults;
            for (int i = 0; i < 10; i++) {}
            SearchActivity.openTourWeather(activity, cityCode, searchResults1.get(index).getCityName());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
