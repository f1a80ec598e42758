package unnamed;

/** One type parameter of a TypeParamOwner. */
public interface TypeParameter {
}
