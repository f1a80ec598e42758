package unnamed;

/** The kind of a location request; {@link #callback}: the answer comes back to a listener. */
public final class LocationCallbackType {
    public static final LocationCallbackType callback = new LocationCallbackType();

    /** When the last request of this kind began. */
    public volatile long startedAt;

    private LocationCallbackType() {
    }

    /** A request of this kind begins now. */
    public LocationCallbackType start() {
        startedAt = System.currentTimeMillis();
        return this;
    }
}
