package unnamed;

/** Shared state of the player utilities; initState is read by VideoDisabledRunnable. */
public final class CommonUtil {
    public static int initState;

    private CommonUtil() {
    }
}
