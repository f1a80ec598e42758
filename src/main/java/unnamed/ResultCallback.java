/*
 * Default methods map success and failure onto onResult with null info.
 */
package unnamed;

public interface ResultCallback {
    void onResult(boolean isSuccess, String additionalInfo);

    default void onSucceeded() {
        onResult(true, null);
    }

    default void onFailed() {
        onResult(false, null);
    }
}
