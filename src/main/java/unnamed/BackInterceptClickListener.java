/*
 * Handles the cancel click of a back-intercept dialog. It reads the dialog's source, tells the
 * dialog's callback about the cancel if a callback is set, and dismisses the dialog. Last, it
 * passes the view to the analytics click tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.norredex.point.wall.common.dialog.BackInterceptDialog;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackInterceptClickListener implements View.OnClickListener {
    public final BackInterceptDialog dialog;

    @Override
    public final void onClick(View view) {
        final BackInterceptDialog dialog = this.dialog;
        int dismissIndex = BackInterceptDialog.dismissIndex;
        // Fails here on a null dialog, before any callback or dismiss runs.
        Intrinsics.checkNotNull(dialog, "this$0");
        String source = dialog.getSource();
        try {
            JSONObject data = new JSONObject();
            data.put("source", source);
            data.put("click", "Cancel");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        BackInterceptDialog.DialogCallback callback = dialog.callback;
        // With no callback set, the cancel is not reported, but the dialog still closes.
        if (callback != null) {
            callback.onCancel();
        }
        // This dismiss does not throw when the host's state has already been saved, where a plain
        // dismiss would.
        dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BackInterceptClickListener(BackInterceptDialog dialog) {
        this.dialog = dialog;
    }
}
