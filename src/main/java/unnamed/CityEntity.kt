package unnamed

/**
 * One of the user's cities on the smart-notification screen: its code (the key of the weather requests), its name
 * and which reminders it gets (type: 1 air, 2 rain, 3 temperature, 4 all).
 */
class CityEntity(
    @JvmField val cityCode: String?,
    @JvmField val cityName: String?,
    @JvmField val type: Int = TYPE_ALL
) {
    companion object {
        const val TYPE_ALL = 4
    }
}
