/*
 * Implements the calendar library's four painter callbacks, each of which calls drawDay with a
 * text color and whether the day is in the selected list. Days of the other months and disabled
 * days are never drawn as selected. drawDay optionally paints the blue disc, then the day number,
 * then subText below it. The two Paint fields are shared and reset on each call, so drawing has to
 * stay on one thread.
 */
package com.obraren.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.necer.entity.CalendarDate;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;
import com.obraren.weather.R;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * The calendar tab's day cell: the day's number and under it its festival, solar term or lunar day; the chosen
 * day on a blue disc, today in red, days of the other months greyed.
 */
public class CustomCalendarPainter implements CalendarPainter {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int selectedColor;
    private final int todayColor;

    public CustomCalendarPainter(Context context) {
        // Density is read once and scales the text sizes, the disc inset and the offset of the sub
        // text.
        density = context.getResources().getDisplayMetrics().density;
        selectedColor = ContextCompat.getColor(context, R.color.blue_tone_color);
        todayColor = ContextCompat.getColor(context, R.color.red_tone_color);
        // Center alignment makes each drawText x coordinate the middle of the text, so both lines
        // center on the cell.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        // Today uses red text unless it is also selected, in which case white text on the disc
        // wins.
        drawDay(canvas, rectF, localDate, selectedDateList.contains(localDate), todayColor);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawDay(canvas, rectF, localDate, selectedDateList.contains(localDate), Color.BLACK);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawDay(canvas, rectF, localDate, false, Color.LTGRAY);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawDay(canvas, rectF, localDate, false, Color.LTGRAY);
    }

    /** The text under the day's number: its festival, else its solar term, else its lunar day. */
    public static String subText(LocalDate localDate) {
        CalendarDate date = CalendarUtil.getCalendarDate(localDate);
        // The order decides the sub text: lunar festival, then solar festival, then solar term,
        // then the lunar day. A day that is both a solar festival and a solar term shows the
        // festival.
        if (!TextUtils.isEmpty(date.lunarHoliday)) {
            return date.lunarHoliday;
        }
        if (!TextUtils.isEmpty(date.solarHoliday)) {
            return date.solarHoliday;
        }
        if (!TextUtils.isEmpty(date.solarTerm)) {
            return date.solarTerm;
        }
        // When nothing else applies, the lunar day name from the library's lunar data is shown.
        return date.lunar.lunarDayStr;
    }

    private void drawDay(Canvas canvas, RectF rect, LocalDate localDate, boolean selected, int color) {
        if (selected) {
            discPaint.setColor(selectedColor);
            // The radius is half the shorter side minus 1dp: a 100x80 px cell at density 2.0 gets
            // a radius of 40 - 2 = 38 px.
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f - density, discPaint);
            // Over the disc the given color is replaced by white, so the number stays readable.
            color = Color.WHITE;
        }
        textPaint.setColor(color);
        // The size is set on every draw because the same paint also draws the smaller sub text.
        textPaint.setTextSize(16 * density);
        // The y value is the baseline, so the number sits just above the cell's center and the sub
        // text's baseline falls 12dp below it.
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rect.centerX(), rect.centerY(), textPaint);
        textPaint.setTextSize(10 * density);
        canvas.drawText(subText(localDate), rect.centerX(), rect.centerY() + 12 * density, textPaint);
    }
}
