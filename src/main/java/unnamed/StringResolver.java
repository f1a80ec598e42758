/*
 * Seven static methods. Each hands its text to StringDecoder.decode and returns the result, so
 * every name gives the same output for the same input.
 */
package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class StringResolver {

    private StringResolver() {
    }

    /**
     * StringDecoder.decode returns its argument, so resolve("abc") gives "abc" and null gives
     * null.
     */
    public static String resolve(String text) {
        return StringDecoder.decode(text);
    }

    public static String fileList(String text) {
        return StringDecoder.decode(text);
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }

    public static String invoke(String text) {
        return StringDecoder.decode(text);
    }

    public static String stringConfig(String text) {
        return StringDecoder.decode(text);
    }

    public static String getDateName(String text) {
        return StringDecoder.decode(text);
    }

    public static String decrypt(String text) {
        return StringDecoder.decode(text);
    }
}
