/*
 * Handles clicks for the delete tips dialog: it checks that the dialog is non-null, dismisses it
 * and reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.dialog.DelTipsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTipsClickListener implements View.OnClickListener {
    public final DelTipsDialog dialog;

    public DeleteTipsClickListener(DelTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = DelTipsDialog.tipType;
        Intrinsics.checkNotNullParameter(dialog, StringResolver.resolve(""));
        // Dismissal runs before tracking, and the clicked view is passed straight to the tracker.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
