/*
 * Receives the result of a city query by name. The first listed city is saved first in
 * CityRepository and cached in CityLocator before the callback gets true. An empty, null or failed
 * result gives false.
 */
package unnamed;

import android.content.Context;

import com.obraren.database.bean.CityInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The city found by name becomes the user's current city (kept first); the callback hears whether one was found. */
public final class NameQueryListener implements CityRepository.CityListListener {

    public final Context context;
    public final Function1<Boolean, Unit> callback;

    public NameQueryListener(Context context, Function1<Boolean, Unit> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCityList(List<CityInfo> list) {
        if (list == null || list.isEmpty()) {
            callback.invoke(false);
            return;
        }
        // Only the first city is used, and any others in the list are ignored.
        CityInfo city = list.get(0);
        CityRepository.open(context).saveFirst(city);
        CityLocator.INSTANCE.setCachedCity(city);
        callback.invoke(true);
    }

    @Override
    public void onFailed(String msg) {
        callback.invoke(false);
    }
}
