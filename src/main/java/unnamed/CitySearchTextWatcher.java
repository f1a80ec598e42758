/*
 * Reacts to each edit of the city search box. It normalizes the text and runs the activity's
 * search with it. It then switches the screen between two states. While a keyword is present, the
 * result group is hidden, the empty view and clear button are shown, and the activity is marked as
 * searching. Otherwise the result group is shown, the empty view and clear button are hidden, the
 * results are cleared, and searching is turned off. Finally a non-empty keyword is passed on to
 * the activity's adapter.
 */
package unnamed;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obraren.weather.R;
import com.obraren.weather.citymanager.CitySearchActivity;

public class CitySearchTextWatcher implements TextWatcher {
    public final CitySearchActivity activity;

    public CitySearchTextWatcher(CitySearchActivity citySearchActivity) {
        activity = citySearchActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String str = charSequence.toString();
        // The search runs before the keyword is read below, so the branch tests the keyword as it
        // stands after this search.
        CitySearchActivity.search(activity, TextNormalizer.normalize(str));

        // Both the raw text and the activity's keyword must be non-empty to enter the searching
        // state; otherwise the idle state below is applied.
        if (charSequence.length() > 0 && !TextUtils.isEmpty(CitySearchActivity.getKeyword(activity))) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            activity.resultGroup.setVisibility(View.GONE);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // The input text color is set only when entering the searching state and is left
            // unchanged when the text is cleared.
            activity.searchInput.setTextColor(activity.getResources().getColor(R.color.action_bar_title_color));
            CitySearchActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            CitySearchActivity.getClearButton(activity).setVisibility(View.VISIBLE);
            CitySearchActivity.setSearching(activity, true);
        } else {
            if (activity.cityData == null || activity.searchResults == null || activity.searchResults.size() <= 0 || activity.searchAdapter == null || activity.historyList == null || activity.historyList.size() <= 0) {
                activity.resultGroup.setVisibility(View.GONE);
            } else {
                activity.resultGroup.setVisibility(View.VISIBLE);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            CitySearchActivity.getEmptyView(activity).setVisibility(View.GONE);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            activity.resultGroup.setVisibility(View.VISIBLE);
            CitySearchActivity.getClearButton(activity).setVisibility(View.GONE);
            // Clearing the results and dropping the searching flag go together, so the activity's
            // flag matches the visible state.
            CitySearchActivity.clearResults(activity);
            CitySearchActivity.setSearching(activity, false);
        }
        // An empty keyword leaves the adapter's current keyword as it was.
        if (!CitySearchActivity.getKeyword(activity).isEmpty()) {
            CitySearchActivity.getAdapter(activity).setKeyword(CitySearchActivity.getKeyword(activity));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The loop body is empty, so this callback has no effect on the search state.
        for (int i = 0; i < 10; i++) {}
    }

}
