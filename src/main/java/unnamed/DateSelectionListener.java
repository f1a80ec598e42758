package unnamed;

import java.util.Date;

/** Hears each date that a date picker's wheels turn to (before confirm). */
public interface DateSelectionListener {
    void onDateSelected(Date date);
}
