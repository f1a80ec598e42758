package unnamed;

/** What a SignatureVisitor visits. */
public interface SignatureTarget {
}
