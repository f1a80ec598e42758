package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The city page's pull-to-refresh frame: it keeps whether a refresh is running, which the page ends. */
public class WeatherRefreshLayout extends FrameLayout {
    private boolean refreshing;

    public WeatherRefreshLayout(Context context) {
        super(context);
    }

    public WeatherRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The refresh has ended. */
    public void finishRefresh() {
        refreshing = false;
    }
}
