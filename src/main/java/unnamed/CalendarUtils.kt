/*
 * Decides whether a Joda LocalDate is a listed holiday or a listed workday by formatting it with
 * one shared SimpleDateFormat and looking the string up in a fixed list. The two lookups are
 * independent, so a date may be in either list, both or neither, and the caller decides how to
 * combine the answers. The formatter and both lists are built once, when the object is first
 * accessed.
 */
package unnamed

import android.os.Build
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Locale

object CalendarUtils {
    /**
     * A lookup only matches when a list entry is exactly the string this formatter produces, so
     * the pattern and the list contents must change together.
     */
    @JvmField
    val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)

    /**
     * 节假日
     */
    @JvmField
    val holidays = arrayListOf<String>(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    )
    /**
     * 工作日
     */
    @JvmField
    val workdays = arrayListOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    )

    /**
     * Returns true only for dates whose formatted string is in holidays; no weekday rule is
     * applied, so an unlisted Sunday returns false.
     */
    fun isHoliday(date: LocalDate): Boolean {
        // toDate() gives the start of the day in the default time zone, and formatting those epoch
        // millis gives back the same calendar day; contains compares with equals, so the entry
        // must match character for character.
        val contains = holidays.contains(dateFormat.format(date.toDate().time))
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        return contains
    }

    fun isWorkday(date: LocalDate): Boolean {
        // Same lookup against workdays; a date that is in neither list returns false from both
        // methods.
        val contains = workdays.contains(dateFormat.format(date.toDate().time))
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return contains
    }
}
