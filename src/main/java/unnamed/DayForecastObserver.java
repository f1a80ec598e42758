/*
 * Receives LiveData updates for the 15-day forecast fragment, casts each value to a String and,
 * when the fragment's day-weather adapter exists, calls its fileList method; the string built from
 * the value is discarded.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1;
import kotlin.jvm.internal.Intrinsics;

public final class DayForecastObserver implements Observer {
    public final Weather15DayFragmentStyle1Item1 fragment;

    @Override
    public final void onChanged(Object value) {
        Weather15DayFragmentStyle1Item1 item = fragment;
        // The cast throws ClassCastException if the observed LiveData ever emits a value that is
        // not a String.
        String text = (String) value;
        Weather15DayFragmentStyle1Item1.EventTime eventTime = Weather15DayFragmentStyle1Item1.EVENT_TIME;
        Intrinsics.checkNotNullParameter(item, StringResolver.fileList(""));
        kotlin.jvm.internal.Intrinsics.stringPlus(StringResolver.fileList(""), text);
        DayWeatherAdapterStyle1 style = item.dayWeatherAdapter;
        // The adapter may not be assigned yet, so the update is silently skipped rather than
        // failing.
        if (style != null) {
            style.fileList();
        }
    }

    public DayForecastObserver(Weather15DayFragmentStyle1Item1 item) {
        this.fragment = item;
    }
}
