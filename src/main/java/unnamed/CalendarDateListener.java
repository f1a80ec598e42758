/*
 * Reacts to a date click in LiveCalendarActivity by storing the clicked date as the activity's
 * selection and showing the date info the activity builds for it.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.LiveCalendarActivity;

import java.util.Date;

public class CalendarDateListener implements DateClickListener {
    public final LiveCalendarActivity activity;

    public CalendarDateListener(LiveCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateClick(Date date, View view) {
        // The selection is written before showDate runs, so anything showDate reads from
        // selectedDate is already the new date.
        this.activity.selectedDate = date;
        this.activity.showDate(LiveCalendarActivity.createDateInfo(this.activity, date));
        StringResolver.fileList("");
        LiveCalendarActivity.createDateInfo(this.activity, date);
        long currentTimeMillis = System.currentTimeMillis();
        if (67108864 > currentTimeMillis) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
