package unnamed;

/** Prepares the splash after the first ad answer, so that the next start plays the splash animation. */
public final class SplashSetup {

    private SplashSetup() {
    }

    public static void prepare() {
        AdFlow.ready = true;
    }
}
