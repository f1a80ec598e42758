package unnamed;

/** Told by the splash view (StartupView) when its animation has run to the end. */
public interface StartupFinishCallback {
    void onFinish();
}
