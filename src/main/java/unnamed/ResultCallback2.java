package unnamed;

/** Receives a success flag. */
public interface ResultCallback2 {
    void onResult(boolean result);
}
