/*
 * Opens the holiday list route through ARouter when the holidays card's "more" is tapped, then
 * reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The holidays card's "more": opens the list of coming holidays. */
public final class HolidayClickHandler implements View.OnClickListener {
    /**
     * One stateless instance serves every view it is set on.
     */
    public static final HolidayClickHandler INSTANCE = new HolidayClickHandler();

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/calendar/HolidayActivity").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
