package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The 48-hour air-quality trend card's chart (summer-weather version; nothing in this tree gives it values). */
public class AirQuality48TrendView extends View {

    public AirQuality48TrendView(Context context) {
        this(context, null);
    }

    public AirQuality48TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
