package unnamed;

/** Joins a built text with what follows it (CachedAd.toString). */
public final class StringHelper {

    private StringHelper() {
    }

    public static String join(CharSequence head, String middle, String tail) {
        return String.valueOf(head) + middle + tail;
    }
}
