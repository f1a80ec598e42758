package unnamed;

/** Another name of {@link NullChecks}. */
public final class ContextChecks {

    private ContextChecks() {
    }

    public static void checkContext(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
