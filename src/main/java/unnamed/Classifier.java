package unnamed;

/** Supertype of ProjectionProvider. */
public interface Classifier {
}
