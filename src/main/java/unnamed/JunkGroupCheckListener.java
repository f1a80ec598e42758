/*
 * Click handler for the check box on a junk-group row in JunkAdapter. It copies the check box
 * state onto the clicked JunkGroup and reports it through ItemCheckCallback. It then walks the
 * adapter's whole item list and applies the same state to every non-group entry of the same type.
 * Rows are redrawn only where needed, and the click is reported to the Sensors Data tracker last.
 */
package unnamed;

import android.view.View;

import com.torteren.cleaner.assistant.cleaner_home.adapter.JunkAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class JunkGroupCheckListener implements View.OnClickListener {
    public final JunkAdapter.JunkGroupViewHolder holder;
    public final JunkGroup data;
    public final ItemCheckCallback itemCheck;
    public final JunkAdapter adapter;
    public JunkGroupCheckListener(final JunkAdapter.JunkGroupViewHolder holder,final JunkGroup data,final ItemCheckCallback itemCheck,final JunkAdapter adapter){
        this.holder = holder;
        this.data = data;
        this.itemCheck = itemCheck;
        this.adapter=adapter;

    }
    @Override
    public final void onClick(View view) {
        JunkGroupCheckListener.handleClick(this.holder, this.data, this.itemCheck, this.adapter, view);
    }
    /**
     * The check box state read here is the single source for the clicked entry, the callback and
     * every matching child, so they all end with the same value.
     */
    private static final void handleClick(JunkAdapter.JunkGroupViewHolder holder, JunkGroup data, ItemCheckCallback itemCheck, JunkAdapter adapter, View view) {
        boolean checked = holder.binding.checkBox.isChecked();
        data.isCheck = checked;
        itemCheck.invoke(data, checked);

        int index = 0;
        Iterator iterator = adapter.items.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            // The next index is taken before the overflow check and assigned only at the end of
            // the loop body, so notifyItemChanged always receives the current item's position.
            int nextIndex = index + 1;
            // the running index overflowed
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            JunkGroup group = (JunkGroup)next;
            // Example: items are [header A, A1 unchecked, A2 checked, header B], and the A header
            // is checked. Position 0 is refreshed because it is a group row, position 1 changes
            // and is refreshed, position 2 is already checked and is skipped, and position 3 is a
            // different type and is left alone.
            if (group.type == data.type) {
                if (group.isGroup) {
                    adapter.notifyItemChanged(index);
                } else {
                    boolean wasChecked = group.isCheck;
                    group.isCheck = checked;
                    // Notifying only on a real change avoids redrawing rows whose state is already
                    // correct.
                    if (wasChecked != checked){
                        adapter.notifyItemChanged(index);}
                }
            }

            index = nextIndex;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
