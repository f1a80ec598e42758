package unnamed;

/** Loads the ad/start configuration from the ad server; none answers in this build, so it reports "not loaded". */
public final class AdConfigLoader {

    /** Told on the main looper whether the configuration came. */
    public interface Callback {
        void onConfigLoaded(boolean loaded);
    }

    public static final AdConfigLoader instance = new AdConfigLoader();

    private AdConfigLoader() {
    }

    public void load(Callback callback) {
        Dispatcher.post(() -> callback.onConfigLoaded(false));
    }
}
