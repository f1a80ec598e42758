package unnamed;

/** Asks the weather pages to load their weather again (EventBus). */
public final class RefreshEvent {
}
