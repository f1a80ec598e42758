package unnamed;

/** What a ProjectionProvider returns. */
public interface Projection {
}
