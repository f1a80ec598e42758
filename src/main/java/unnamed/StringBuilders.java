package unnamed;

/** StringBuilder shorthands of the decompiled code. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text == null ? "" : text);
    }

    /** The builder's text followed by the two parts. */
    public static String build(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
