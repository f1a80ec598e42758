package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class FromFileHelper {

    private FromFileHelper() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
