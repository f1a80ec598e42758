package unnamed

import com.obraren.weather.model.bean.Forecast15DayBean
import java.util.Locale
import kotlin.math.max

/**
 * The smart-notification rules for one forecast day of a city: each answers the reminder's text and whether
 * there is a reminder at all (an empty text and false when there is none).
 */
object NoticeHelper {
    /** An average AQI above this (worse than "良") gets an air reminder. */
    const val AIR_THRESHOLD = 100

    /** A change of the lowest or highest temperature of at least this many degrees from the day before gets a reminder. */
    const val TEMPERATURE_THRESHOLD = 5

    private val NONE = Pair("", false)

    /** Polluted air: "<city>空气<level>（AQI n），外出请做好防护". */
    @JvmStatic
    fun airNotice(city: CityEntity, day: Forecast15DayBean): Pair<String, Boolean> {
        val aqi = day.aqi ?: return NONE
        if (aqi.avgValue <= AIR_THRESHOLD) {
            return NONE
        }
        val level = aqi.avgDesc.takeUnless { it.isNullOrEmpty() } ?: EventTracker.getAqiLevel(aqi.avgValue)
        return Pair("${city.cityName.orEmpty()}空气${level}（AQI ${aqi.avgValue}），外出请做好防护", true)
    }

    /** Rain or snow by the weather type or its words: "<city><words>，出门记得带伞". */
    @JvmStatic
    fun rainNotice(city: CityEntity, day: Forecast15DayBean): Pair<String, Boolean> {
        val type = day.daytimeWeather.orEmpty().uppercase(Locale.ROOT)
        val desc = day.skyconDesc.orEmpty()
        val wet = type.contains("RAIN") || type.contains("SNOW") || type.contains("STORM") ||
                desc.contains("雨") || desc.contains("雪")
        if (!wet) {
            return NONE
        }
        return Pair("${city.cityName.orEmpty()}${desc.ifEmpty { "有雨" }}，出门记得带伞", true)
    }

    /** A drop (first) or rise of the temperatures from the day before: "<city>降温n°C，注意添衣保暖" / "<city>升温n°C，注意防暑". */
    @JvmStatic
    fun temperatureNotice(city: CityEntity, day: Forecast15DayBean, last: Forecast15DayBean): Pair<String, Boolean> {
        val now = day.temperature ?: return NONE
        val before = last.temperature ?: return NONE
        val drop = max(before.min - now.min, before.max - now.max)
        val rise = max(now.min - before.min, now.max - before.max)
        return when {
            drop >= TEMPERATURE_THRESHOLD -> Pair("${city.cityName.orEmpty()}降温${drop}°C，注意添衣保暖", true)
            rise >= TEMPERATURE_THRESHOLD -> Pair("${city.cityName.orEmpty()}升温${rise}°C，注意防暑", true)
            else -> NONE
        }
    }
}
