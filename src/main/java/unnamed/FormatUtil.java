package unnamed;

/** String building helpers of the compiled Kotlin templates (StringBuilder, string plus, compareTo). */
public final class FormatUtil {

    private FormatUtil() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    public static String format(Object value) {
        return String.valueOf(value);
    }

    public static int compare(String first, String second) {
        return first.compareTo(second);
    }
}
