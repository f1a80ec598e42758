/*
 * Extends SignatureBase with a check that an object matches under a SignatureMatcher and a visit
 * call on a SignatureTarget.
 */
package unnamed;

public interface SignatureVisitor extends SignatureBase {
    boolean matches(Object obj, SignatureMatcher signatureMatcher);

    void visit(SignatureTarget signatureTarget, Object obj, SignatureMatcher signatureMatcher);
}
