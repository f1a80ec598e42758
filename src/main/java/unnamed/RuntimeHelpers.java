package unnamed;

/** Another name of {@link NullChecks}. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static void checkNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static String concat(String self, Object other) {
        return NullChecks.stringPlus(self, other);
    }
}
