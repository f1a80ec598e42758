package unnamed;

/**
 * A listener told the outcome as a flag ({@link ResultCallback2#onResult(boolean)});
 * T names the outcome's type (Boolean for the callers).
 */
public interface OnResultListener<T> extends ResultCallback2 {
}
