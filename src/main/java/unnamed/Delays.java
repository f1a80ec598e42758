package unnamed;

/** Work that the voice page runs after a delay. */
public final class Delays {
    /** After the volume animation: the broadcast plays at full volume. */
    public static final Runnable ANIMATION_DELAY = () -> PlaybackController.setVolume(1f);

    private Delays() {
    }
}
