/*
 * Handles a tap on an item in the voice-plan room background dialog. It reports an analytics event
 * whose last property is the tapped item's text, then stores the item's id as the selected plan
 * room type. Finally it runs the dialog's actions callback and dismisses the dialog.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obraren.weather.dialog.VoicePlanRoomBgDialog;
import com.obraren.weather.viewmodel.VoicePlanModel;

import java.util.Objects;

public final class VoicePlanItemClickListener
        implements ItemClickCallback {
    public final VoicePlanRoomBgDialog dialog;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String event = StringResolver.fileList("");
        // There are six slots: indexes 0 to 4 get resolved strings, and index 5 gets the tapped
        // item's text.
        String[] properties = new String[6];
        properties[0] = StringResolver.fileList("");
        properties[1] = StringResolver.fileList("");
        properties[2] = StringResolver.fileList("");
        properties[3] = StringResolver.fileList("");
        properties[4] = StringResolver.fileList("");
        // The position indexes the adapter's list directly, so it must lie within that list's
        // bounds.
        String text = dialog.adapter.fileList.get(position).text;
        properties[5] = text;
        UMAgentHelper.track(event, properties);
        VoicePlanModel model = dialog.viewModel;
        int id = dialog.adapter.fileList.get(position).id;
        // Throws NullPointerException before the selection is stored if the dialog's view model is
        // null.
        Objects.requireNonNull(model);
        ValueSetter.setValue(VoicePlanModel.selectPlanRoomTypeId, id);

        for(int i = 0; i < 10; i++) {}

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        dialog.actions.invoke();
        dialog.dismiss();
    }

    public VoicePlanItemClickListener(VoicePlanRoomBgDialog dialog) {
        this.dialog = dialog;
    }
}
