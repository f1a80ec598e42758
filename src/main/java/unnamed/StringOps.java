package unnamed;

/** Kotlin's string helpers under the app's name. */
public final class StringOps {

    private StringOps() {
    }

    /** Kotlin's String.equals(other, ignoreCase): both null is equal. */
    public static boolean isSameString(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** Another name of {@link #isSameString} (BackgroundPermissionUtils). */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return isSameString(first, second, ignoreCase);
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase) (the mask of the default arguments is not used). */
    public static boolean matches(String text, String prefix, boolean ignoreCase, int mask) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Kotlin's String.replace(oldValue, newValue, ignoreCase) (the mask of the default arguments is not used). */
    public static String formatText(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        int at;
        while ((at = indexOfIgnoreCase(text, oldValue, from)) >= 0) {
            out.append(text, from, at).append(newValue);
            from = at + oldValue.length();
            if (oldValue.isEmpty()) {
                if (at < text.length()) {
                    out.append(text.charAt(at));
                }
                from = at + 1;
                if (from > text.length()) {
                    return out.toString();
                }
            }
        }
        return out.append(text, from, text.length()).toString();
    }

    /** Kotlin's CharSequence.indexOf(string, startIndex, ignoreCase) (the mask of the default arguments is not used). */
    public static int indexOf(String text, String part, int from, boolean ignoreCase, int mask) {
        return ignoreCase ? indexOfIgnoreCase(text, part, Math.max(from, 0)) : text.indexOf(part, from);
    }

    private static int indexOfIgnoreCase(String text, String part, int from) {
        for (int i = from; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Kotlin's CharSequence.split(delimiters, ignoreCase, limit) (the mask of the default arguments is not used). */
    public static java.util.List<String> split(String text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase) (the mask of the default arguments is not used). */
    public static boolean containsText(String text, String other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** The number that the text spells (WeatherTextHelper.parseDoubleWith; CityCameraListener calls it by this name). */
    public static double parseToDouble(String key, String prefix, String value) {
        return WeatherTextHelper.parseDoubleWith(key, prefix, value);
    }
}
