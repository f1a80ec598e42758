package unnamed;

/**
 * One link of the web pages' protocol chain: a handler takes the requests (an action name and its JSON) it knows
 * and hands the others on to the next link.
 */
public abstract class ProtocolHandle {

    public ProtocolHandle nextLaunchHandle;

    public void setNextLaunchHandle(ProtocolHandle next) {
        this.nextLaunchHandle = next;
    }

    /** Whether this handler takes the action. */
    protected abstract boolean handle(String action, String json);

    /** Hands the request down the chain; false when no link takes it. */
    public final boolean dispatch(String action, String json) {
        for (ProtocolHandle link = this; link != null; link = link.nextLaunchHandle) {
            if (link.handle(action, json)) {
                return true;
            }
        }
        return false;
    }
}
