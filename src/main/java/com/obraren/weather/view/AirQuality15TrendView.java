package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The 15-day air-quality trend card's chart (summer-weather version; nothing in this tree gives it values). */
public class AirQuality15TrendView extends View {

    public AirQuality15TrendView(Context context) {
        this(context, null);
    }

    public AirQuality15TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
