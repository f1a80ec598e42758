package unnamed;

/** The classifier of a TypeDescriptor. */
public interface TypeClassifier {
}
