package unnamed;

/** Told when a TimedCountdown runs out. */
public interface TimeoutCallback {
    void onTimeout();
}
