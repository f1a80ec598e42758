package unnamed;

/** The single "no value" result that the app's callbacks hand back (Kotlin's Unit under the app's name). */
public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
