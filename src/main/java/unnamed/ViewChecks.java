package unnamed;

/** Another name of {@link NullChecks}. */
public final class ViewChecks {

    private ViewChecks() {
    }

    public static void checkContext(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
