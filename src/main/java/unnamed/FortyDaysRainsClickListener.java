/*
 * Click handler that runs the fragment's click action, if one is set, and then records the click
 * with the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.fortydays.fragment.FortyDaysRainsWeatherFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FortyDaysRainsClickListener implements View.OnClickListener {
    public final FortyDaysRainsWeatherFragment fragment;

    @Override
    public final void onClick(View view) {
        final FortyDaysRainsWeatherFragment fragment = this.fragment;
        int pageIndex = FortyDaysRainsWeatherFragment.pageIndex;
        // A null fragment fails here, before its action field is read.
        Intrinsics.checkNotNull(fragment, StringDecoder.decode(""));
        ActionCallback action = fragment.clickAction;
        // With no action set, nothing runs, but the click is still tracked below.
        if (action != null) {
            action.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FortyDaysRainsClickListener(FortyDaysRainsWeatherFragment fragment) {
        this.fragment = fragment;
    }
}
