/*
 * When the detail page's picker selects a date, this sets whether the page may select it. A date
 * later than the limit from LocalData turns canSelect off and logs the formatted date, and any
 * other date turns it on.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils
import com.obraren.calendar.CalendarDetailActivity
import java.util.Date

class CalendarDetailDateListener(@JvmField val activity: CalendarDetailActivity) : DateSelectionListener {
    override fun onDateSelected(date: Date) {
        // The limit arrives as text and is parsed with toLong, so a non-numeric value throws
        // NumberFormatException.
        if (date.time > LocalData.localData("").toLong()) {
            activity.canSelect = false
            if (0x40000000L / 16L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            LogUtils.d(LocalData.localData(""), CalendarDetailActivity.formatDate(activity, date))
        } else {
            activity.canSelect = true
            if (0x40000000L / 16L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }

        }
        for (i in 1..10) {
        }
    }
}
