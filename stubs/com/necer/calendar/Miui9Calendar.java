// Stand-in for NCalendar: the folding month/week calendar, here always unfolded: a frame holding one month grid (BaseCalendar).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

public class Miui9Calendar extends FrameLayout {
    private final BaseCalendar monthCalendar;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthCalendar = new BaseCalendar(context);
        addView(monthCalendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BaseCalendar getMonthCalendar() {
        return monthCalendar;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        monthCalendar.setCalendarPainter(painter);
    }

    public CalendarPainter getCalendarPainter() {
        return monthCalendar.getCalendarPainter();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
    }

    /** Selects a date given as "yyyy-MM-dd". */
    public void jumpDate(String formatDate) {
        monthCalendar.jumpDate(new LocalDate(formatDate), DateChangeBehavior.API);
    }

    public void jumpDate(int year, int month, int day) {
        monthCalendar.jumpDate(new LocalDate(year, month, day), DateChangeBehavior.API);
    }

    public void toToday() {
        monthCalendar.jumpDate(new LocalDate(), DateChangeBehavior.API);
    }
}
