package unnamed;

/** Another name of {@link NullChecks}. */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static void checkContext(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
