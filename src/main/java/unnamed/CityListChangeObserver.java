/*
 * Handles each new city list it receives. It stores the list on the fragment, refreshes the
 * fragment's adapter, and passes the city codes, in list order, to the view model. It also sends a
 * city-count event the first time a non-null list arrives for that fragment. The fragment and view
 * model are fixed at construction and read again on every change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.fragment.CityManagerFragment;
import com.obraren.weather.viewmodel.CityManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CityListChangeObserver implements Observer {
    public final CityManagerFragment fragment;
    public final CityManagerViewModel model;
    @Override
    public final void onChanged(Object obj) {
        CityManagerFragment fragment = this.fragment;
        CityManagerViewModel model = this.model;
        // The value is cast without a check, so a non-null list whose elements are not CityInfo
        // fails later, at the element cast inside the loop.
        List list = (List) obj;
        int flags = CityManagerFragment.STATIC_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(""));
        // A null value leaves the fragment's list, the adapter and the view model unchanged.
        if (list != null) {
            fragment.cityList = list;
            fragment.cityAdapter.setData(list);
            ArrayList<String> cityCodes = new ArrayList<>();
            // For an empty list, lastIndex is -1, so the loop is skipped and updateCityCodes
            // receives an empty list.
            int lastIndex = list.size() - 1;
            for (int index = 0; index <= lastIndex; index++) {
                String cityCode = ((CityInfo) list.get(index)).getCityCode();
                // A city with a null code throws here. By then the fragment and adapter already
                // hold the new list, but the view model has not been updated.
                Intrinsics.checkNotNullExpressionValue(cityCode, StringDecoder.decode(""));
                cityCodes.add(cityCode);
            }
            model.updateCityCodes(cityCodes);
            // Report the number of cities only once per fragment
            if (!fragment.hasTrackedCityCount) {
                // The count sent is the number of codes collected, turned into a string: three
                // cities give the string form of 3.
                EventTracker.track(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        Intrinsics.stringPlus("", cityCodes.size()));
                // The flag is set only after track returns, so if tracking throws, the next
                // non-null list tries again.
                fragment.hasTrackedCityCount = true;
            }
        }
    }

    public CityListChangeObserver(CityManagerFragment cityManagerFragment, CityManagerViewModel cityManagerViewModel) {
        this.fragment = cityManagerFragment;
        this.model = cityManagerViewModel;
    }
}
