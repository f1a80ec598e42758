package unnamed;

/** An annotation that a RendererOptions leaves out. */
public interface ExcludedAnnotation {
}
