package unnamed;

/** Another name of {@link NullChecks}. */
public final class NullCheck {

    private NullCheck() {
    }

    public static void checkParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static String concat(String self, Object other) {
        return NullChecks.stringPlus(self, other);
    }
}
