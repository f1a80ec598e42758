/*
 * Click handler that dismisses a DeleteDialog, allowing state loss. It then builds a JSON object
 * holding the dialog's source and a fixed click label, and passes the clicked view to the
 * click-tracking helper.
 */
package unnamed;

import android.view.View;

import com.galbelix.base_filemanager.dialog.DeleteDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteCancelClickListener implements View.OnClickListener {
    public final DeleteDialog dialog;

    public DeleteCancelClickListener(DeleteDialog deleteDialog) {
        this.dialog = deleteDialog;
    }

    @Override
    public final void onClick(View view) {
        DeleteDialog dialog = this.dialog;
        int i = DeleteDialog.flag;
        if (dialog.deleteListener != null && 67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw once
        // the host state has been saved.
        dialog.dismissAllowingStateLoss();
        try {
            JSONObject properties = new JSONObject();
            properties.put("source", dialog.source);
            properties.put("click", "\u53d6\u6d88");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the dialog is dismissed and outside the try block, so the click is tracked
        // even when building the JSON fails.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
