package com.obraren.tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/** Lines that scroll up one after the other (every few seconds); a tap tells which line was shown. */
public class UPMarqueeView extends ViewFlipper {
    /** Hears the tap on a line. */
    public interface OnItemClickListener {
        void onMarqueeItemClick(int position, View textView);
    }

    private static final int INTERVAL_MS = 3000;
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        super(context);
        setFlipInterval(INTERVAL_MS);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    /** Shows the lines; with more than one they take turns. */
    public void setViews(List<? extends View> views) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMarqueeItemClick(position, v);
                }
            });
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
