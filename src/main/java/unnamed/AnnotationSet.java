package unnamed;

/** The annotations of a HasAnnotations. */
public interface AnnotationSet {
}
