package unnamed;

/** Supertype of SignatureVisitor. */
public interface SignatureBase {
}
