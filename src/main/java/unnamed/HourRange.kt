package unnamed

/** An hour-of-day range, first and last hour included (TimeConstants: morning, afternoon, ...). */
data class HourRange(val startHour: Int, val endHour: Int)
