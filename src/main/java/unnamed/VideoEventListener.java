package unnamed;

/** Listener of video renderer events; Config holds the listener that VideoDisabledRunnable calls. */
public interface VideoEventListener {
    void onVideoDisabled(RendererInfo info);

    final class Config {
        public final VideoEventListener host;

        public Config(VideoEventListener host) {
            this.host = host;
        }
    }
}
