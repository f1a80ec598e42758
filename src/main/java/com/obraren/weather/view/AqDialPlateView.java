/*
 * Draws an AQI gauge as two arcs on one oval: a faint full track, then a coloured arc whose length
 * is in proportion to the value. setAqi clamps the value and asks for a redraw. onDraw works out
 * the stroke and bounds from the current size on every draw.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The AQI dial: a grey arc of 0..500, filled up to the value in the colour of its level. */
public class AqDialPlateView extends View {
    public static final int MAX_AQI = 500;
    private static final float START = 135f;
    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int aqi;

    public AqDialPlateView(Context context) {
        this(context, null);
    }

    public AqDialPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setAqi(int aqi) {
        // Clamped to 0..500, so -10 draws no arc and 620 a full one.
        this.aqi = Math.max(0, Math.min(MAX_AQI, aqi));
        invalidate();
    }

    public int getAqi() {
        return aqi;
    }

    /** The colour of an AQI value's level (China's HJ 633 bands). */
    public static int levelColor(double aqi) {
        if (aqi <= 50) return Color.parseColor("#4CD964");
        if (aqi <= 100) return Color.parseColor("#FFCC00");
        if (aqi <= 150) return Color.parseColor("#FF9500");
        if (aqi <= 200) return Color.parseColor("#FF3B30");
        if (aqi <= 300) return Color.parseColor("#AF52DE");
        return Color.parseColor("#8E2430");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side, at least 4 px, and the oval is inset by it.
        // Example: a 240×240 view gives a 20 px stroke on an oval of 20..220.
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, START, SWEEP, false, paint);
        paint.setColor(levelColor(aqi));
        // The arc starts at 135° (clockwise from three o'clock) and can span 270°, so the gap sits
        // at the bottom. Example: aqi 250 sweeps 270·250/500 = 135°, in the ≤300 colour.
        canvas.drawArc(oval, START, SWEEP * aqi / MAX_AQI, false, paint);
    }
}
