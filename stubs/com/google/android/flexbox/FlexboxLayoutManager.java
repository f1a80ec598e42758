// Stand-in for Google flexbox-layout: a RecyclerView layout manager that flows the items in rows, wrapping to the next row, justified by mJustifyContent.
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    public static final int ROW = 0;
    public static final int ROW_REVERSE = 1;
    public static final int COLUMN = 2;
    public static final int COLUMN_REVERSE = 3;

    public static final int FLEX_START = 0;
    public static final int FLEX_END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    private int mFlexDirection;
    /** How a row's free space is shared out: FLEX_START, FLEX_END, CENTER, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY. */
    public int mJustifyContent = FLEX_START;

    public FlexboxLayoutManager(Context context) {
        this(context, ROW);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        setFlexDirection(flexDirection);
    }

    public void setFlexDirection(int flexDirection) {
        if (mFlexDirection != flexDirection) {
            mFlexDirection = flexDirection;
            requestLayout();
        }
    }

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    public int getJustifyContent() {
        return mJustifyContent;
    }

    /**
     * Plain RecyclerView params, unlike flexbox-layout's own LayoutParams, so no item grows,
     * shrinks or aligns itself here.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private List<View> children() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                views.add(child);
            }
        }
        return views;
    }

    @Override
    protected int[] fillItems() {
        List<View> views = children();
        boolean rows = mFlexDirection == ROW || mFlexDirection == ROW_REVERSE;
        int available = getWidthMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        int top = getPaddingTop();
        int widest = 0;
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (View child : views) {
            measureChildWithMargins(child, 0, 0);
            int width = outerWidth(child);
            // A column direction only puts each item on a line of its own, stacked from the top,
            // and COLUMN_REVERSE does the same; flexbox-layout flows items down into columns, from
            // the bottom for COLUMN_REVERSE.
            if (!line.isEmpty() && (!rows || lineWidth + width > available)) {
                top += placeLine(line, lineWidth, available, top);
                widest = Math.max(widest, lineWidth);
                line.clear();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += width;
        }
        if (!line.isEmpty()) {
            top += placeLine(line, lineWidth, available, top);
            widest = Math.max(widest, lineWidth);
        }
        return new int[]{widest, top - getPaddingTop()};
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    /** Places one line at top; returns its height. */
    private int placeLine(List<View> line, int lineWidth, int available, int top) {
        int count = line.size();
        int free = available == Integer.MAX_VALUE ? 0 : Math.max(0, available - lineWidth);
        float start;
        float gap;
        switch (mJustifyContent) {
            case FLEX_END:
                start = free;
                gap = 0;
                break;
            case CENTER:
                start = free / 2f;
                gap = 0;
                break;
            case SPACE_BETWEEN:
                start = 0;
                gap = count > 1 ? free / (float) (count - 1) : 0;
                break;
            case SPACE_AROUND:
                gap = free / (float) count;
                start = gap / 2f;
                break;
            case SPACE_EVENLY:
                gap = free / (float) (count + 1);
                start = gap;
                break;
            default:
                start = 0;
                gap = 0;
                break;
        }
        List<View> ordered = new ArrayList<>(line);
        // Only the order is reversed and start and gap still count from the left, while
        // flexbox-layout packs a ROW_REVERSE line from the right edge, so FLEX_START and FLEX_END
        // trade places there.
        if (mFlexDirection == ROW_REVERSE) {
            java.util.Collections.reverse(ordered);
        }
        float x = getPaddingLeft() + start;
        int height = 0;
        for (View child : ordered) {
            int width = outerWidth(child);
            int childHeight = outerHeight(child);
            int left = Math.round(x);
            layoutDecoratedWithMargins(child, left, top, left + width, top + childHeight);
            x += width + gap;
            height = Math.max(height, childHeight);
        }
        return height;
    }
}
