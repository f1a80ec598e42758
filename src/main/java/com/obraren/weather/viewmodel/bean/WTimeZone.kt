package com.obraren.weather.viewmodel.bean

/** The time of day of a broadcast, by sunrise and sunset (the broadcasts switch on the ordinal: keep the order). */
enum class WTimeZone {
    NIGHT,
    MORNING,
    DAY
}
