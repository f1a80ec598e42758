/*
 * Plots a list of numbers as a polyline across the full width, with the largest value at the top
 * of the view. setData converts and stores the values, then redraws. The size setters reach
 * onMeasure through requestLayout. onDraw scales each value against the maximum.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A line through the values of a forecast (the coming hours' rain), scaled to the view's height. */
public class CurveChartView extends View {
    private final List<Double> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The size the chart asks for in pixels (0: what its parent offers). */
    private int chartWidth;
    private int chartHeight;

    public CurveChartView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.rgb(0x3A, 0x8D, 0xFF));
    }

    /**
     * A non-Number element, null included, is stored as 0.0, so there is one point per input
     * element.
     */
    public void setData(List values) {
        this.values.clear();
        for (Object value : values) {
            this.values.add(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
        }
        invalidate();
    }

    public List<Double> getData() {
        return values;
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public void setChartWidth(int chartWidth) {
        this.chartWidth = chartWidth;
        requestLayout();
    }

    public int getChartHeight() {
        return chartHeight;
    }

    public void setChartHeight(int chartHeight) {
        this.chartHeight = chartHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive chart size is a request that resolveSize caps to the parent's limits. Zero
        // falls back to the default measurement.
        setMeasuredDimension(
                chartWidth > 0 ? resolveSize(chartWidth, widthMeasureSpec) : getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                chartHeight > 0 ? resolveSize(chartHeight, heightMeasureSpec) : getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two points are needed because the x step divides by the count minus one. A view
        // without a size has nothing to draw on.
        if (values.size() < 2 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The maximum starts at 0 and becomes 1 when every value is 0 or below, which avoids
        // dividing by zero. All-zero data then draws a flat line along the bottom.
        double max = 0;
        for (double value : values) {
            max = Math.max(max, value);
        }
        if (max <= 0) {
            max = 1;
        }
        Path path = new Path();
        // Example: values 0, 2, 4 on a 200×100 view give max 4, step 100 and the points (0,100),
        // (100,50), (200,0).
        float step = getWidth() / (float) (values.size() - 1);
        for (int i = 0; i < values.size(); i++) {
            float y = (float) (getHeight() - values.get(i) / max * getHeight());
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * step, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
