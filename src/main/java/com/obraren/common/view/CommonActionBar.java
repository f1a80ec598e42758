package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The screens' title bar: a back button at the left, a centred title and a line along the bottom.
 */
public class CommonActionBar extends RelativeLayout {
    private static final int DEFAULT_TITLE_COLOR = Color.BLACK;

    private final ImageView backButton;
    private final TextView titleText;
    private final View underLine;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(48);
        setMinimumHeight(barHeight);

        backButton = new ImageView(context);
        backButton.setId(View.generateViewId());
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams backParams = new LayoutParams(barHeight, barHeight);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backButton, backParams);

        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        underLine = new View(context);
        underLine.setBackgroundColor(Color.LTGRAY);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(underLine, lineParams);

        applyDefaultStyle();
    }

    /** The look of a plain bar: no background, dark title, back arrow closing the screen's activity. */
    public void applyDefaultStyle() {
        setBackgroundColor(Color.TRANSPARENT);
        titleText.setTextColor(DEFAULT_TITLE_COLOR);
        backButton.setOnClickListener(view -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** Sets the title's colour from a colour string such as "#FFFFFF"; a string that names no colour is ignored. */
    public void setTitleColor(String color) {
        try {
            titleText.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            // not a colour: keep the current one
        }
    }

    public void setUnderLineVisibility(int visibility) {
        underLine.setVisibility(visibility);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
