package unnamed;

import com.nlf.calendar.Lunar;

import java.util.Date;

/** The Chinese two-hour period (shichen) of a moment, by the 6tail lunar library. */
public final class DateFormatter {
    private final Lunar lunar;

    public DateFormatter(Date date) {
        this.lunar = Lunar.fromDate(date);
    }

    /** The earthly branch naming the moment's two-hour period (子, 丑, ...), as the hour-luck list labels it. */
    public String format() {
        return lunar.getTimeZhi();
    }
}
