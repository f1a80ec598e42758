/*
 * When a view is clicked, opens a page for the holder's currently selected item, then records
 * tracking events for the click.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.holder.KeepHealthBottomHolder;

public final class HealthHolderClickListener implements View.OnClickListener {
    public final String pathSegment;
    public final KeepHealthBottomHolder holder;

    public HealthHolderClickListener(KeepHealthBottomHolder holder, String str) {
        this.holder = holder;
        this.pathSegment = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The route joins resolved strings around the path segment and the id of holder.items at
        // selectedIndex, so selectedIndex must be a valid index or get throws. The third argument
        // is true only outside both review and simple mode.
        PageNavigator.navigate(holder.itemView.getContext(),
                StringResolver.invoke("")
                + pathSegment
                + StringResolver.invoke("")
                + holder.items.get(holder.selectedIndex).getId()
                + StringResolver.invoke(""),
                !AppStatus.isReviewMode() && !AppStatus.isSimpleMode(),
                false, "", true);
        EventTracker.track(StringResolver.invoke(""), StringResolver.invoke(""), StringResolver.invoke(""), StringResolver.invoke(""), StringResolver.invoke(""));
        // Passes the clicked view to the Sensors Data auto-track helper after navigation and event
        // tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }
}
