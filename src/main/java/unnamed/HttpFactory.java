package unnamed;

/** How a failed load of the voice pack's video is retried: not at all (the player ends in its error). */
public final class HttpFactory {
    public int getMinimumLoadableRetryCount() {
        return 0;
    }
}
