package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
