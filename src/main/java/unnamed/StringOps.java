package unnamed;

/** Kotlin's string helpers under the app's name. */
public final class StringOps {

    private StringOps() {
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase) (the mask of the default arguments is not used). */
    public static boolean matches(String text, String prefix, boolean ignoreCase, int mask) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The number that the text spells (WeatherTextHelper.parseDoubleWith; CityCameraListener calls it by this name). */
    public static double parseToDouble(String key, String prefix, String value) {
        return WeatherTextHelper.parseDoubleWith(key, prefix, value);
    }
}
