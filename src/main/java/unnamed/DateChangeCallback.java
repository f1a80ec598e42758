/*
 * Hears the month calendar's date changes through the app's own method name. Implementers write
 * only onDateChanged, and the default method forwards every library call to it.
 */
package unnamed;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/** Hears the month calendar's selected date change (NCalendar's OnCalendarChangedListener under the app's name). */
public interface DateChangeCallback extends OnCalendarChangedListener {
    void onDateChanged(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior);

    /**
     * Every argument passes through unchanged, in the same order.
     */
    @Override
    default void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
        onDateChanged(baseCalendar, year, month, localDate, behavior);
    }
}
