/*
 * Converts a city list for the China weather map and then posts a marker update to the UI thread.
 * The runnable captures the activity, the cities, an executor and the map bounds; run converts the
 * cities through the activity and hands the converted list, executor, activity and bounds to
 * updateMarkers.
 */
package unnamed;

import com.amap.api.maps.model.LatLngBounds;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.weather.ChinaWeatherMapActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class ChinaWeatherMapRunnable implements Runnable {
    public final ChinaWeatherMapActivity activity;
    public final List cities;
    public final ExecutorService executor;
    public final LatLngBounds bounds;

    public ChinaWeatherMapRunnable(ChinaWeatherMapActivity chinaWeatherMapActivity, List list, ExecutorService executorService, LatLngBounds latLngBounds) {
        this.activity = chinaWeatherMapActivity;
        this.cities = list;
        this.executor = executorService;
        this.bounds = latLngBounds;
    }

    @Override
    public final void run() {
        ChinaWeatherMapActivity chinaWeatherMapActivity = this.activity;
        List list = this.cities;
        ExecutorService executorService = this.executor;
        LatLngBounds latLngBounds = this.bounds;
        int i = ChinaWeatherMapActivity.mapMode;
        // Fails with a NullPointerException if the captured activity is null, before any
        // conversion runs.
        Intrinsics.checkNotNullParameter(chinaWeatherMapActivity, StringResolver.resolve(""));
        List converted = chinaWeatherMapActivity.convertCities(list);
        // Marker updates touch map views, so they run through ThreadUtils.runInUIThread; the
        // lambda captures the converted list as an effectively final local.
        ThreadUtils.runInUIThread(() -> ChinaWeatherMapActivity.updateMarkers(converted, executorService,
                chinaWeatherMapActivity, latLngBounds));
        for (int i1 = 0; i1 < 10; i1++) {}
    }
}
