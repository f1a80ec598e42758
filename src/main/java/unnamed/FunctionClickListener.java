/*
 * Handles a click on a function item by passing the item's file list to a stored callback, then
 * reporting the click to the Sensors Data tracker.
 */
package unnamed;

import android.view.View;

import com.torteren.cleaner.assistant.cleaner_home.adapter.HomeFunctionAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final BoolResultCallback action;
    public final ItemData item;

    @Override
    public final void onClick(View view) {
        BoolResultCallback action = this.action;
        ItemData item = this.item;
        // Reads a static field of the holder class; the value itself is not used
        int i = HomeFunctionAdapter.FunctionViewHolder.INIT_MARKER;
        // Throws if either field was constructed with null, before the callback runs.
        Intrinsics.checkNotNullParameter(action, "$click");
        Intrinsics.checkNotNullParameter(item, "$data");
        action.invoke(item.fileList);
        // Runs after the callback, so a callback exception skips tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FunctionClickListener(BoolResultCallback boolResultCallback, ItemData itemData) {
        this.action = boolResultCallback;
        this.item = itemData;
    }
}
