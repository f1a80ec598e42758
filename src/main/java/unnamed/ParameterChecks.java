package unnamed;

/** Another name of {@link NullChecks}. */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        NullChecks.checkNotNull(value, message);
    }
}
