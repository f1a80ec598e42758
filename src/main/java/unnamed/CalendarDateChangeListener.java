/*
 * Handles a calendar date change in three steps. It pushes the picked date into the activity's
 * view model and stores it on the activity as a java.util.Date. It then compares the key source,
 * derived from the activity's current key, with the activity's saved key. When they match it hides
 * the bottom view, and otherwise it shows it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.obraren.calendar.LiveCalendarActivity;
import com.obraren.calendar.viewmodel.CalendarViewModel;

import org.joda.time.LocalDate;

/**
 * 日历更换时间回调
 */
public class CalendarDateChangeListener implements DateChangeCallback {
    public final LiveCalendarActivity activity;

    public CalendarDateChangeListener(LiveCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(BaseCalendar baseCalendar, int y, int m, LocalDate ld, DateChangeBehavior til) {
        CalendarViewModel model = activity.viewModel;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        model.setCalendarBeanLiveData(ld);
        // Joda's LocalDate.toDate gives a Date at the start of that day in the default time zone.
        activity.date = ld.toDate();
        for (int i = 0; i < 10; i++) {
        }
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        ld.getDayOfMonth();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The key source is worked out again on every date change, so the bottom view follows the
        // current key rather than one read earlier.
        String keySource = LiveCalendarActivity.getKeySource(activity, LiveCalendarActivity.getCurrentKey(activity));
        String savedKey = activity.savedKey;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // equals is called on keySource, so a null key source throws, while a null saved key only
        // counts as a mismatch and shows the bottom view.
        if (keySource.equals(savedKey)) {
            LiveCalendarActivity.getBottomView(activity).setVisibility(View.GONE);
        } else {
            LiveCalendarActivity.getBottomView(activity).setVisibility(View.VISIBLE);
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
