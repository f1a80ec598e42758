package unnamed;

import java.util.Date;

/** Hears each date that the picker's wheels turn to (before confirm). */
public interface DateChangeListener {
    void onDateChanged(Date date);
}
