package unnamed;

/**
 * The app's parameter null checks and its equality check. A failed parameter check throws
 * NullPointerException "Parameter specified as non-null is null: parameter <name>", without the
 * method that Kotlin's Intrinsics.checkNotNullParameter also names. The other names (NullCheck,
 * ParamChecks, RuntimeChecks, Intrinsics, ObjectChecks, ContextChecks, ViewChecks,
 * RuntimeHelpers) hand on to the members here.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** A non-null parameter that is null: throws NullPointerException naming it. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkContext(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
