package unnamed;

/** Guards a state: throws IllegalStateException when it does not hold. */
public final class StateCheck {
    private StateCheck() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
