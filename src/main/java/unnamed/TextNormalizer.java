package unnamed;

/** A search keyword as typed, without the blanks around and inside it. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text == null ? "" : text.replaceAll("\\s+", "");
    }
}
