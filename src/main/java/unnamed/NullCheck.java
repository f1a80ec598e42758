package unnamed;

/** Another name of {@link NullChecks}. */
public final class NullCheck {

    private NullCheck() {
    }

    public static void checkParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }
}
