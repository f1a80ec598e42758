// Stand-in for AndroidX recyclerview: places the items one after another in a column (or a row), and finds the visible ones.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation;
    boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    /**
     * Ignores the attributes: the library reads orientation and reverseLayout from them, while
     * this always gives a vertical, unreversed layout.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int[] fillItems() {
        List<View> views = itemViews();
        if (mReverseLayout) {
            // Only flips the order, still stacking from the top or left; the library stacks
            // reversed items from the bottom or right.
            Collections.reverse(views);
        }
        int along = mOrientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
        int across = 0;
        for (View child : views) {
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (mOrientation == VERTICAL) {
                layoutDecoratedWithMargins(child, getPaddingLeft(), along, getPaddingLeft() + width, along + height);
                along += height;
                across = Math.max(across, width);
            } else {
                layoutDecoratedWithMargins(child, along, getPaddingTop(), along + width, getPaddingTop() + height);
                along += width;
                across = Math.max(across, height);
            }
        }
        if (mOrientation == VERTICAL) {
            return new int[]{across, along - getPaddingTop()};
        }
        return new int[]{along - getPaddingLeft(), across};
    }

    /** Scrolls so that the item at position starts offset pixels below (or right of) the padded edge. */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            // INVALID_OFFSET becomes 0 here, aligning to the start edge; the library treats it as
            // no offset given and picks the alignment during layout.
            mRecyclerView.scrollToPositionWithOffset(position, offset == INVALID_OFFSET ? 0 : offset);
        }
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
