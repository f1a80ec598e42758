package unnamed;

/**
 * The app's null and equality checks: what Kotlin's kotlin.jvm.internal.Intrinsics does for
 * compiled Kotlin code. The other names (NullCheck, ParamChecks, RuntimeChecks,
 * Intrinsics, ObjectChecks, ContextChecks, ViewChecks, RuntimeHelpers) hand on
 * to the members here.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A non-null parameter that is null: throws NullPointerException naming it. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** A platform value that must not be null: throws NullPointerException naming the expression. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** String concatenation as Kotlin does it: a null on either side reads "null". */
    public static String stringPlus(String self, Object other) {
        return self + other;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void checkContext(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static String concat(String self, Object other) {
        return stringPlus(self, other);
    }
}
