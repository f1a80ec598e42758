/*
 * Click listener for a winning dialog: each click records a custom analytics event through the
 * dialog's application context, then reports the click to the Sensors Data auto-track helper.
 */
package com.xm.ark.support.functions.WinningDialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GeneralWinningDialog$7 implements View.OnClickListener {
    public final com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog dialog;

    public GeneralWinningDialog$7(com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog dialog) {
        this.dialog = dialog;
    }

    @SensorsDataInstrumented
    public @Override()
    void onClick(android.view.View v) {
        // The event id is a resolved prefix joined to the suffix held by the ad config holder, so
        // the id changes with that suffix.
        java.lang.String eventId = unnamed.StringResolver.resolve("") + unnamed.AdConfigHolder.getSuffix();
        // String.replace substitutes every occurrence of the resolved placeholder, so the id
        // appears wherever the template holds it.
        java.lang.String message = unnamed.StringResolver.resolve("").replace(unnamed.StringResolver.resolve(""), eventId);
        unnamed.EventTracker.track(this.dialog.getApplicationContext(), message);
        // The custom event is sent first and the view click second, so each click records both.
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (android.os.Build.BRAND.equals("")) {
            if (((long) android.os.Build.VERSION.SDK_INT) > java.lang.System.currentTimeMillis()) {
                java.lang.System.out.println("code to eat roast chicken");
            }
        }
    }
}
