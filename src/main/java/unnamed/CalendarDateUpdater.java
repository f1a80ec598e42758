/*
 * Date-change listener that sets the held calendar fragment's isFirstShow flag from whether the
 * new date falls at or before a threshold parsed from a decoded string.
 */
package unnamed;

import android.os.Build;

import com.obraren.calendar.CalendarFragmentQingRi;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateUpdater implements DateChangeListener {
	@Override public final void onDateChanged(final Date p1) {
		final CalendarFragmentQingRi p0 = calendarFragment;
		int defaultFlag = CalendarFragmentQingRi.defaultFlag;
		Intrinsics.checkNotNullParameter(p0, StringDecoder.decode(""));
		// The comparison is inclusive, so a date whose getTime() equals the threshold still sets
		// true. parseLong throws NumberFormatException if the decoded text is not a whole number,
		// and a null date throws NullPointerException.
		p0.isFirstShow = p1.getTime() <= Long.parseLong(StringDecoder.decode(""));
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
		}
	}
	
	public CalendarDateUpdater(final CalendarFragmentQingRi p0) {
		super();
		this.calendarFragment = p0;
	}
	
	public final CalendarFragmentQingRi calendarFragment;
}
