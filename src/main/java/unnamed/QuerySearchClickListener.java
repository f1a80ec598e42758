/*
 * Opens the city search screen from the holder's context when a view is clicked, then reports the
 * click to the analytics auto-tracker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.citymanager.CitySearchActivityListen;
import com.obraren.weather.fragment.holder.QuerySearchHolder;
import kotlin.jvm.internal.Intrinsics;

public final class QuerySearchClickListener implements View.OnClickListener {
    public final QuerySearchHolder holder;

    public QuerySearchClickListener(final QuerySearchHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        QuerySearchHolder holder = this.holder;
        // Throws when the holder is null, so no screen starts and the click is not tracked.
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        // An explicit intent naming the search activity class.
        holder.context.startActivity(new Intent(holder.context, CitySearchActivityListen.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
