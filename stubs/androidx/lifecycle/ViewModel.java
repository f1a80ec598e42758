// Stand-in for AndroidX lifecycle-viewmodel: state holder cleared when its store is cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {

    private final Map<String, Object> bagOfTags = new HashMap<>();
    private volatile boolean cleared = false;

    public ViewModel() {
    }

    protected void onCleared() {
    }

    final void clear() {
        cleared = true;
        synchronized (bagOfTags) {
            for (Object value : bagOfTags.values()) {
                closeWithRuntimeException(value);
            }
        }
        onCleared();
    }

    /** Stores value under key unless a value is there already; returns the stored one. */
    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (bagOfTags) {
            previous = (T) bagOfTags.get(key);
            if (previous == null) {
                bagOfTags.put(key, newValue);
            }
        }
        T result = previous == null ? newValue : previous;
        if (cleared) {
            closeWithRuntimeException(result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    <T> T getTag(String key) {
        synchronized (bagOfTags) {
            return (T) bagOfTags.get(key);
        }
    }

    private static void closeWithRuntimeException(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
