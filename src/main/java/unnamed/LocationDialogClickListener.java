/*
 * Handles a click in an AskLocationProgress2Dialog. It records a tracking event, closes the
 * dialog, and navigates through ARouter with two boolean extras and one string extra. It then
 * calls the dialog's confirm listener if one is set, and last reports the click to the auto-track
 * helper.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.location.dialog.AskLocationProgress2Dialog;

import java.util.Objects;

public final class LocationDialogClickListener implements View.OnClickListener {
    public final AskLocationProgress2Dialog dialog;
    @Override
    public final void onClick(View view) {
        AskLocationProgress2Dialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        String eventName = StringDecoder.decode("");
        // The event is sent with four string parameters after the event name.
        String[] eventParams = new String[4];
        eventParams[0] = StringDecoder.decode("");
        eventParams[1] = StringDecoder.decode("");
        eventParams[2] = StringDecoder.decode("");
        eventParams[3] = StringDecoder.decode("");
        EventTracker.track(eventName, eventParams);
        // Dismissal comes before navigation and before the confirm listener runs, so the listener
        // always sees a dismissed dialog.
        dialog.dismiss();
        ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), false)
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), true)
                .navigation();
        // The listener is read at click time, so one set after this handler was built is still
        // used; a null listener is skipped.
        AskLocationProgress2Dialog.ConfirmListener listener = dialog.confirmListener;
        if (listener != null) {
            listener.onConfirm();
        }
        // Click reporting runs last, so a failure in any earlier step stops it from being
        // reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {}
    }


    public LocationDialogClickListener(AskLocationProgress2Dialog askLocationProgress2Dialog) {
        this.dialog = askLocationProgress2Dialog;
    }
}
