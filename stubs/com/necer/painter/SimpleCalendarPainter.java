// Stand-in for NCalendar: the default painter, day numbers with a ring on today and a filled circle on the selected day.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

public class SimpleCalendarPainter implements CalendarPainter {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleCalendarPainter() {
        textPaint.setTextSize(36f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.rgb(58, 155, 246));
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        markPaint.setStyle(selectedDateList.contains(localDate) ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2.5f, markPaint);
        drawDay(canvas, rectF, localDate, selectedDateList.contains(localDate) ? Color.WHITE : Color.BLACK);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        if (selectedDateList.contains(localDate)) {
            markPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2.5f, markPaint);
            drawDay(canvas, rectF, localDate, Color.WHITE);
        } else {
            drawDay(canvas, rectF, localDate, Color.BLACK);
        }
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawDay(canvas, rectF, localDate, Color.LTGRAY);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawDay(canvas, rectF, localDate, Color.GRAY);
    }

    private void drawDay(Canvas canvas, RectF rectF, LocalDate date, int color) {
        textPaint.setColor(color);
        float baseline = rectF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rectF.centerX(), baseline, textPaint);
    }
}
