package unnamed

import android.widget.TextView
import androidx.lifecycle.Observer
import com.obraren.calendar.CalendarFragmentQingRi
import com.obraren.weather.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The light calendar hears the chosen day (millis) on the app's event bus and shows it in its header. */
class AdCallback(@JvmField val fragment: CalendarFragmentQingRi) : Observer<Long> {
    override fun onChanged(value: Long) {
        val header = fragment.binding?.clHeader?.findViewById<TextView>(R.id.tv_header_date) ?: return
        header.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(value))
    }
}
