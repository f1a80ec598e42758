/*
 * Resolves the typed city name into a CityInfo and sets it on the activity's cityLiveData. The
 * lookup runs in two stages through CityRepository: first queryCities over the stored list, then
 * queryByNames on the server when the list has no match or cannot be read. Each list goes through
 * find, and pick only sets a result while the activity is not finishing.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.guide.CompareWeatherActivity;
import com.obraren.weather.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The compare button: the city named in the box becomes the second city. It is looked for among the user's cities,
 * then on the app's server.
 */
public final class NameClickListener implements View.OnClickListener {
    public final CompareWeatherActivity activity;

    public NameClickListener(CompareWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String name = activity.compareBinding().edName.getText().toString().trim();
        // The name is trimmed first, so a box holding only spaces counts as empty and gets the
        // prompt toast.
        if (name.isEmpty()) {
            ToastUtils.showShort(activity.getString(R.string.compare_enter_city));
        } else {
            CityRepository repository = CityRepository.open(activity);
            repository.queryCities(new CityRepository.CityListListener() {
                @Override
                public void onCityList(List<CityInfo> list) {
                    CityInfo kept = find(list, name);
                    if (kept != null) {
                        pick(kept);
                    } else {
                        queryServer(repository, name);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // A failure to read the stored list is handled like a miss, so the server is
                    // still asked.
                    queryServer(repository, name);
                }
            });
            EventTracker.trackEvent(StringResolver.decode(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void queryServer(CityRepository repository, String name) {
        repository.queryByNames(new String[]{name}, new CityRepository.CityListListener() {
            @Override
            public void onCityList(List<CityInfo> list) {
                CityInfo found = find(list, name);
                // Without an exact name or district match, the first city the server returned is
                // used.
                pick(found != null ? found : list.get(0));
            }

            @Override
            public void onFailed(String msg) {
                if (!activity.isFinishing()) {
                    ToastUtils.showShort(activity.getString(R.string.compare_city_not_found));
                }
            }
        });
    }

    private void pick(CityInfo city) {
        // The callbacks can arrive after the page has begun closing, and this check keeps them
        // from updating its LiveData then.
        if (!activity.isFinishing()) {
            activity.cityLiveData.setValue(city);
        }
    }

    /** The city of that name (or district), null when none has it. */
    static CityInfo find(List<CityInfo> list, String name) {
        if (list == null) {
            return null;
        }
        for (CityInfo city : list) {
            // Matching is exact and case-sensitive on the Chinese name or the district. equals is
            // called on the typed name, so a null field in a CityInfo just fails that comparison.
            if (name.equals(city.getName__cn()) || name.equals(city.getDistrict_cn())) {
                return city;
            }
        }
        return null;
    }
}
