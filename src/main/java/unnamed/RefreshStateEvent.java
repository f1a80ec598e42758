/*
 * Carries a fixed snapshot of one page's refresh: all three values are set once in the constructor
 * and never change.
 */
package unnamed;

/** A city page's pull-to-refresh state changed (EventBus). */
public final class RefreshStateEvent {
    public final boolean refreshing;
    public final boolean success;
    public final int pageIndex;

    public RefreshStateEvent(boolean refreshing, boolean success, int pageIndex) {
        this.refreshing = refreshing;
        this.success = success;
        this.pageIndex = pageIndex;
    }
}
