package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String text) {
        return StringDecoder.decode(text);
    }
}
