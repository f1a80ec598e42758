package unnamed;

/** Supertype of TypedDescriptor. */
public interface BaseDescriptor {
}
