package unnamed

import android.view.View
import com.obraren.calendar.view.OnTimeSelectListener
import java.util.Date

/** The light calendar's picker confirm: posts the chosen day (its millis) on the app's event bus for the day cards. */
object PickerDefaults : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, view: View?) {
        AdReporter.report(StringResolver.resolve(""), date.time)
    }
}
