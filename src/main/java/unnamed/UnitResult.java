package unnamed;

/** Another name of {@link Unit}: the same single value. */
public final class UnitResult {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
