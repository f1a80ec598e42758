package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.citymanager.CitySearchActivityListen;

public final class CitySearchClickListener implements View.OnClickListener {
    public final CitySearchActivityListen listen;

    @Override
    public final void onClick(View view) {
        CitySearchActivityListen activity = this.listen;
        activity.clickSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CitySearchClickListener(CitySearchActivityListen listen) {
        this.listen = listen;
    }
}
