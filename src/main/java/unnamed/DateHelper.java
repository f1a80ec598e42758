package unnamed;

import java.util.Calendar;

/** Date helpers. */
public final class DateHelper {

    private DateHelper() {
    }

    public static final class Day {
        private Day() {
        }

        /** Whether both times fall on the same calendar day (local time). */
        public static boolean isSameDay(long first, long second) {
            Calendar a = Calendar.getInstance();
            a.setTimeInMillis(first);
            Calendar b = Calendar.getInstance();
            b.setTimeInMillis(second);
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
        }
    }
}
