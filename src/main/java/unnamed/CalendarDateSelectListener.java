/*
 * Reacts to a date picked in the calendar: a date later than a threshold turns off the fragment's
 * refresh and formats that date into the fragment, while any other date turns refresh back on.
 */
package unnamed;

import android.os.Build;

import com.obraren.calendar.CalendarFragment;

import java.util.Date;

public class CalendarDateSelectListener implements DateSelectionListener {
  public final CalendarFragment fragment;

  public CalendarDateSelectListener(CalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(Date selectedDate) {
    int i = 0;
    // The threshold is parsed as epoch milliseconds and compared with Date.getTime(), so
    // selectedDate must not be null.
    if (selectedDate.getTime() > Long.parseLong(StringDecoder.decode(""))) {
      fragment.refreshEnabled = false;
      for (; i < 10; i++) {}
      StringDecoder.decode("");
      CalendarFragment.formatDateOf(fragment, selectedDate);
    } else {
      fragment.refreshEnabled = true;
      for (; i < 10; i++) {}
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }
}
