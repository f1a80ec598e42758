// Stand-in for AndroidX recyclerview: places the vertical list's items in rows of spanCount equal cells (an item may span several).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {

    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup != null ? spanSizeLookup : new DefaultSpanSizeLookup();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    /**
     * The library returns GridLayoutManager.LayoutParams, which carry span data; this stub returns
     * plain RecyclerView.LayoutParams.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (mOrientation == HORIZONTAL) {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Vertical grids only; a horizontal one is laid out as a row. */
    @Override
    protected int[] fillItems() {
        if (mOrientation == HORIZONTAL) {
            return super.fillItems();
        }
        int available = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        // Integer division drops the remainder (1000 px over 3 spans gives 333 px cells and 1 px
        // unused), which the library spreads across the cells.
        int cell = available / mSpanCount;
        int top = getPaddingTop();
        int column = 0;
        int rowHeight = 0;
        for (View child : itemViews()) {
            // Clamped to 1..spanCount here; the library throws IllegalArgumentException when a
            // span size exceeds the span count.
            int span = Math.max(1, Math.min(mSpanCount, mSpanSizeLookup.getSpanSize(getPosition(child))));
            if (column + span > mSpanCount) {
                top += rowHeight;
                column = 0;
                rowHeight = 0;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int widthSpec = getChildMeasureSpec(cell * span, View.MeasureSpec.EXACTLY,
                    insets.left + insets.right + lp.leftMargin + lp.rightMargin, lp.width, false);
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin,
                    lp.height, true);
            child.measure(widthSpec, heightSpec);
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int left = getPaddingLeft() + column * cell;
            layoutDecoratedWithMargins(child, left, top, left + cell * span, top + height);
            rowHeight = Math.max(rowHeight, height);
            column += span;
        }
        top += rowHeight;
        return new int[]{available, top - getPaddingTop()};
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
