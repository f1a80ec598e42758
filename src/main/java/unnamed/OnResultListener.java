package unnamed;

/**
 * A listener told the outcome as a flag ({@link BooleanCallback#onResult(boolean)});
 * T names the outcome's type (Boolean for the callers).
 */
public interface OnResultListener<T> extends BooleanCallback {
}
