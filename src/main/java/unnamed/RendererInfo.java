package unnamed;

/** Decoder state of a video renderer, handed to VideoEventListener.onVideoDisabled. */
public class RendererInfo {
}
