/*
 * Handles a click on a list item held by a BaseViewHolder. It reports a tracking event through
 * Stat.trackEvent, then passes the clicked view to ViewClickTracker.trackClick.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final BaseViewHolder baseViewHolder;

    public ItemClickListener(BaseViewHolder baseViewHolder) {
        this.baseViewHolder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.baseViewHolder;
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        // getAdapterPosition is zero-based, so one is added to give a one-based row. For example,
        // the third row, at position 2, is reported as 3, joined onto a prefix string.
        Stat.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), holder.getAdapterPosition() + 1), StringDecoder.decode(""), StringDecoder.decode(""));
        if (ViewClickTracker.trackClick(view) < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
