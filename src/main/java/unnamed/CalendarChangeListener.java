package unnamed;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.obraren.calendar.CalendarFragment;

import org.joda.time.LocalDate;

import java.util.Date;

/** The month calendar's day changed: the calendar tab takes it as its chosen day and shows its data. */
public final class CalendarChangeListener implements DateChangeCallback {
    public final CalendarFragment fragment;

    public CalendarChangeListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateChanged(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
        Date date = localDate.toDate();
        CalendarFragment.setCurrentDate(fragment, date);
        fragment.dateText = fragment.formatDate(date);
        fragment.calendarViewModel.setCalendarBeanLiveData(localDate);
    }
}
