package unnamed;

/** The head of the web pages' protocol chain (WebViewServiceProvider builds it). */
public final class LaunchChain {

    public static ProtocolHandle head;

    private LaunchChain() {
    }

    /** Runs a page's request through the chain; false when no handler takes it. */
    public static boolean dispatch(String action, String json) {
        return head != null && head.dispatch(action, json);
    }
}
