package unnamed;

/** Another name of {@link NullChecks}. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        NullChecks.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkContext(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionValue(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String self, Object other) {
        return NullChecks.stringPlus(self, other);
    }

    /** Joins two texts as Kotlin's string template "$first$second" does. */
    public static String joinStrings(String first, Object second) {
        return NullChecks.stringPlus(first, second);
    }

    /** The wind (or air quality) text: the direction (label) followed by the level, as one template. */
    public static String formatWind(String label, Object value) {
        return NullChecks.stringPlus(label, value);
    }

    /** The label followed by the value, as a Kotlin template builds it for a log line. */
    public static String logValue(String label, float value) {
        return NullChecks.stringPlus(label, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    /** Whether the descriptor is the owner itself (Intrinsics.areEqual). */
    public static boolean isOwnerOf(Object owner, Object descriptor) {
        return NullChecks.areEqual(owner, descriptor);
    }

    public static void throwNpe(String message) {
        NullChecks.throwNpe(message);
    }
}
