package unnamed;

/** Another name of {@link NullChecks} for the collection errors of Kotlin's stdlib. */
public final class CollectionErrors {

    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        NullChecks.throwIndexOverflow();
    }
}
