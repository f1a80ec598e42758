/*
 * Shared holder for two China-locale formatters built from decoded patterns, four hour ranges that
 * split the day into morning, afternoon, evening and night, and one mutable label.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object TimeConstants {
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
    val timeFormat: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
    val morningRange: HourRange = HourRange(5, 9)
    val afternoonRange: HourRange = HourRange(10, 15)
    val eveningRange: HourRange = HourRange(16, 20)
    val nightRange: HourRange = HourRange(21, 23)
    var label: String = ""
}
