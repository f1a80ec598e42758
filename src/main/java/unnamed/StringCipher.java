package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
