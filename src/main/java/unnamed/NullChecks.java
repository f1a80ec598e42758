package unnamed;

/** The app's equality check: what Kotlin's Intrinsics.areEqual does. RuntimeChecks hands on to it. */
public final class NullChecks {

    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
