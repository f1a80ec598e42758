package unnamed;

/** An AQI as the broadcast shows it: the value and its level. */
public final class AirQualityFormatter {
    private AirQualityFormatter() {
    }

    public static String format(int aqi) {
        return aqi + " " + EventTracker.getAqiLevel(aqi);
    }
}
