package unnamed;

/** The "nothing" result of an {@link Invokable} (Kotlin's Unit shape). */
public final class InvokeResult {
    public static final InvokeResult INSTANCE = new InvokeResult();

    private InvokeResult() {
    }
}
