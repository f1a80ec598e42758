/*
 * Handles the search box's keyboard action: on the search key it hides the keyboard, switches the
 * activity into search mode and asks its view model to search.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obraren.weather.tour.SearchActivity;

/** The keyboard's search key: searches the box's keyword and closes the keyboard. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false, so the TextView keeps its default handling for it.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Search mode goes on before the query, since SearchResultObserver ignores answers while
        // isSearchMode is false.
        SearchActivity.setSearchMode(activity, true);
        SearchActivity.getViewModel(activity).search(SearchActivity.getPendingKeyword(activity));
        // Returning true marks the search key as consumed.
        return true;
    }
}
