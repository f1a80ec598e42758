package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
