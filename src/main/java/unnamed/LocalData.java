package unnamed;

/** Another name of {@link StringDecoder}: hands back its argument. */
public final class LocalData {

    private LocalData() {
    }

    public static String localData(String text) {
        return StringDecoder.decode(text);
    }
}
