package unnamed;

/** Ends a session's config request: once it answers (or fails) the session may start another. */
public final class LoadGate {

    public final AdSessionState session;
    public final boolean fromSplash;
    /** Whether the last request answered with a config. */
    public boolean succeeded;

    public LoadGate(AdSessionState session, boolean fromSplash) {
        this.session = session;
        this.fromSplash = fromSplash;
    }

    public void finish(boolean success) {
        succeeded = success;
        session.started.set(false);
    }
}
