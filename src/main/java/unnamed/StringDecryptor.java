package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String text) {
        return StringDecoder.decode(text);
    }
}
