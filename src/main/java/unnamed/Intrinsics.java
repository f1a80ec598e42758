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
}
