// Stand-in for NCalendar: a month grid (6 weeks, Sunday first) drawn by a CalendarPainter; a tap selects a day.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.SimpleCalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseCalendar extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private CalendarPainter calendarPainter = new SimpleCalendarPainter();
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate selectedDate = new LocalDate();
    private LocalDate minDate = new LocalDate(1901, 2, 1);
    private LocalDate maxDate = new LocalDate(2099, 12, 31);
    private final RectF cell = new RectF();

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.calendarPainter = painter != null ? painter : new SimpleCalendarPainter();
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setDateInterval(LocalDate min, LocalDate max) {
        this.minDate = min;
        this.maxDate = max;
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    public List<LocalDate> getTotalCheckedDateList() {
        return Collections.singletonList(selectedDate);
    }

    /** Selects the date (kept within the interval), redraws its month and tells the listener. */
    public void jumpDate(LocalDate date, DateChangeBehavior behavior) {
        if (date.isBefore(minDate)) {
            date = minDate;
        } else if (date.isAfter(maxDate)) {
            date = maxDate;
        }
        selectedDate = date;
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /** The 42 days shown: from the Sunday on or before the 1st of the selected month. */
    public List<LocalDate> getPageDates() {
        LocalDate first = selectedDate.withDayOfMonth(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        List<LocalDate> dates = new ArrayList<>(ROWS * COLUMNS);
        for (int i = 0; i < ROWS * COLUMNS; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LocalDate> dates = getPageDates();
        List<LocalDate> selected = getTotalCheckedDateList();
        LocalDate today = new LocalDate();
        float w = getWidth() / (float) COLUMNS;
        float h = getHeight() / (float) ROWS;
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            cell.set((i % COLUMNS) * w, (i / COLUMNS) * h, (i % COLUMNS + 1) * w, (i / COLUMNS + 1) * h);
            if (date.isBefore(minDate) || date.isAfter(maxDate)) {
                calendarPainter.onDrawDisableDate(canvas, cell, date);
            } else if (date.getMonthOfYear() != selectedDate.getMonthOfYear()) {
                calendarPainter.onDrawLastOrNextMonth(canvas, cell, date, selected);
            } else if (date.equals(today)) {
                calendarPainter.onDrawToday(canvas, cell, date, selected);
            } else {
                calendarPainter.onDrawCurrentMonthOrWeek(canvas, cell, date, selected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth()));
            int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight()));
            LocalDate date = getPageDates().get(row * COLUMNS + column);
            boolean otherMonth = date.getMonthOfYear() != selectedDate.getMonthOfYear();
            jumpDate(date, otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
            performClick();
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
