package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The splash ad's session: whether its ad-position config request has started (one at a time). */
public final class AdSessionState {

    private static final AdSessionState SESSION = new AdSessionState();

    public final AtomicBoolean started = new AtomicBoolean(false);

    public static AdSessionState getSession() {
        return SESSION;
    }
}
