package unnamed;

/** Joins texts into one (callers build log lines with it); the parts are joined as they are, nothing is decoded. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
