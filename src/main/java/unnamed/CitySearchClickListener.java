/*
 * Serves as a click listener with two jobs, picked by the constructor used. Built with a listen
 * object, it starts that object's search. Built with an activity, it steps back through the
 * activity's history stack of title and list pairs. It restores the popped list and title, puts
 * the root pair back when the stack runs empty, and refreshes the list. Both paths then report the
 * click to the Sensors Data tracker.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.CitySearchActivityListen;

import java.util.List;
import java.util.Objects;

/** The search button of CitySearchActivityListen, and (from CitySearchClickListener.2.java) the back of CitySearchActivity. */
public final class CitySearchClickListener implements View.OnClickListener {
    /**
     * Exactly one of these two fields is non-null; each constructor sets one and nulls the other.
     */
    public final CitySearchActivityListen listen;
    public final CitySearchActivity activity;

    @Override
    public final void onClick(View view) {
        // A non-null activity selects the back path, so the search path runs only for an instance
        // built around a listen object.
        if (this.activity != null) {
            onBackClick(view);
            return;
        }
        this.listen.clickSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CitySearchClickListener(CitySearchActivityListen listen) {
        this.listen = listen;
        this.activity = null;
    }

    public CitySearchClickListener(CitySearchActivity citySearchActivity) {
        this.activity = citySearchActivity;
        this.listen = null;
    }

    private void onBackClick(View view) {
        CitySearchActivity citySearchActivity = this.activity;
        Objects.requireNonNull(citySearchActivity);
        StringResolver.resolve("");
        StringResolver.resolve("");
        citySearchActivity.historyStack.size();
        // An empty stack skips all restoring, but the click is still tracked below.
        if (!citySearchActivity.historyStack.isEmpty()) {
            // The popped pair holds a title in first and a result list in second.
            Pair pop = citySearchActivity.historyStack.pop();
            List list = (List) pop.second;
            // A null or empty list keeps the current list and adapter data, though the title below
            // still changes.
            if (!(list == null || list.isEmpty())) {
                citySearchActivity.currentList = list;
                citySearchActivity.resultAdapter.setData(list);
            }
            citySearchActivity.titleView.setText((CharSequence) pop.first);
            citySearchActivity.currentTitle = (String) pop.first;
            // Putting the root pair back after the last pop leaves a base entry to return to. For
            // example, a stack holding only the root pops it, shows it, and pushes it again, so
            // repeated back clicks keep showing the root.
            if (citySearchActivity.historyStack.size() == 0) {
                Pair pair = citySearchActivity.rootPair;
                if (!(pair == null || ((List) pair.second).isEmpty())) {
                    citySearchActivity.historyStack.push(citySearchActivity.rootPair);
                    citySearchActivity.currentTitle = StringResolver.resolve("");
                }
            }
            citySearchActivity.refreshList(false);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
