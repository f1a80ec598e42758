package unnamed;

/** The render policy a RendererOptions is given. */
public interface RenderPolicy {
}
