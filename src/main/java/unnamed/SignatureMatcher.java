package unnamed;

/** What a SignatureVisitor matches against. */
public interface SignatureMatcher {
}
