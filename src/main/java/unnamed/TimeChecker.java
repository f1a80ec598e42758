package unnamed;

import java.util.Calendar;

/** Day windows for the launcher's daily counters. */
public final class TimeChecker {

    public static final TimeChecker instance = new TimeChecker();

    private TimeChecker() {
    }

    /** Whether both times fall on the same calendar day (local time). */
    public boolean isWithinWindow(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
