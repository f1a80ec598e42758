// Stand-in for the xm ark SDK's round progress view: draws an arc for progressValue of maxProgress and runs completeRunnable at 100.
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    public float progressValue;
    public float lastAnimatedValue;
    public float maxProgress = 100f;
    public Runnable completeRunnable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.rgb(255, 140, 0));
    }

    public static float accessLastAnimatedValue(CircleProgressView view) {
        return view.lastAnimatedValue;
    }

    public static float accessProgressValue(CircleProgressView view) {
        return view.progressValue;
    }

    public static float accessMaxProgress(CircleProgressView view) {
        return view.maxProgress;
    }

    public void setProgress(float progress) {
        this.progressValue = Math.min(progress, maxProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progressValue / maxProgress, false, paint);
    }
}
