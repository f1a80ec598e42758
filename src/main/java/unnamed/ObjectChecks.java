package unnamed;

/** Another name of {@link NullChecks}. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }
}
