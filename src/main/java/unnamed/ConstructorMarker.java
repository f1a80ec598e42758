package unnamed;

/** Marker parameter that keeps a synthetic constructor apart from the public ones (JvmType); always null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
