package unnamed;

/** Another name of {@link NullChecks} (the app's copy of Kotlin's Intrinsics). */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkContext(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static String concat(String self, Object other) {
        return NullChecks.stringPlus(self, other);
    }

    public static String fileList(String self, Object other) {
        return NullChecks.stringPlus(self, other);
    }
}
