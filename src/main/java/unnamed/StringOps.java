package unnamed;

/** A text helper of the app under the name that CityCameraListener calls. */
public final class StringOps {

    private StringOps() {
    }

    /** The number that the text spells (WeatherTextHelper.parseDoubleWith; CityCameraListener calls it by this name). */
    public static double parseToDouble(String key, String prefix, String value) {
        return WeatherTextHelper.parseDoubleWith(key, prefix, value);
    }
}
