package unnamed;

/** Supertype of TypeParamOwner. */
public interface TypeSource {
}
