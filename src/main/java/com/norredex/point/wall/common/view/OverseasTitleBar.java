/*
 * Builds its two children in code rather than from a layout: a square back button and a title that
 * takes the rest of the row. setTitle and getBackButton are how pages fill it in.
 */
package com.norredex.point.wall.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BackClickListener;

/**
 * Title bar of the wall module's pages: a back button that takes the page back (BackClickListener) and a title.
 */
public class OverseasTitleBar extends LinearLayout {
    private final ImageView backButton;
    private final TextView titleText;

    public OverseasTitleBar(Context context) {
        this(context, null);
    }

    public OverseasTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp converted to pixels and truncated by the cast; at density 2.0 that is 96.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        backButton = new ImageView(context);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        // No image is set here; pages set one through getBackButton.
        backButton.setOnClickListener(new BackClickListener(this, context));
        addView(backButton, new LayoutParams(size, size));

        titleText = new TextView(context);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // One line only, so a long title is cut off instead of making the bar taller.
        titleText.setSingleLine(true);
        // Width 0 with weight 1 lets the title fill whatever width the 48dp button leaves.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public ImageView getBackButton() {
        return backButton;
    }
}
