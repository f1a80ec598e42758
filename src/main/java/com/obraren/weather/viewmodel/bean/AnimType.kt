package com.obraren.weather.viewmodel.bean

/**
 * What the voice page shows while a part of the broadcast plays. The pages switch on the ordinal, so the order is fixed:
 * the current weather's parts (TIME .. WARNING), then the 15-day summary's (RAIN_IN_15DAY ..), then FINISH and NONE.
 */
enum class AnimType {
    TIME,
    TIME_TITLE,
    CITY,
    REALTIME_WEATHER,
    TEMPERATURE,
    AIR,
    WIND,
    HUMIDITY,
    TODAY_WEATHER,
    TOMORROW_WEATHER,
    WARNING,
    CLOTHES,
    RAIN_IN_15DAY,
    TEMP_RISE_IN_15DAY,
    TEMP_DROP_IN_15DAY,
    TEMP_GAP_BETWEEN_DAY_NIGHT_IN_15DAY,
    FINISH,
    NONE
}
