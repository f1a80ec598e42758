package unnamed;

/** Another name of {@link NullChecks}. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
