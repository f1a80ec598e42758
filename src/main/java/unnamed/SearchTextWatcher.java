package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obraren.weather.tour.SearchActivity;

/** The tour search box: keeps the keyword to search; an emptied box leaves the search and shows the hot spots. */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s == null ? "" : s.toString().trim();
        activity.pendingKeyword = keyword;
        if (keyword.isEmpty()) {
            SearchActivity.setSearchMode(activity, false);
            SearchActivity.setCurrentState(activity, SearchActivity.INITIAL_STATE);
        }
    }
}
