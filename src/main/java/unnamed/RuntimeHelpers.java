package unnamed;

/** Another name of {@link NullChecks}. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static void checkNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
