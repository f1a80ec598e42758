// Stand-in for AndroidX collection: a cache that keeps at most maxSize entries (by size), dropping the least recently used.
package androidx.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {

    private final LinkedHashMap<K, V> map;
    private int size;
    private final int maxSize;

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final synchronized V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        V value = map.get(key);
        if (value != null) {
            return value;
        }
        // Here create and the entryRemoved calls run while the cache's lock is held, whereas
        // AndroidX LruCache calls both outside its lock.
        V created = create(key);
        if (created == null) {
            return null;
        }
        put(key, created);
        return created;
    }

    public final synchronized V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        size += safeSizeOf(key, value);
        V previous = map.put(key, value);
        if (previous != null) {
            size -= safeSizeOf(key, previous);
            entryRemoved(false, key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public final synchronized V remove(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        V previous = map.remove(key);
        if (previous != null) {
            size -= safeSizeOf(key, previous);
            entryRemoved(false, key, previous, null);
        }
        return previous;
    }

    public synchronized void trimToSize(int maxSize) {
        // A sizeOf that reports inconsistent sizes goes unnoticed here, while AndroidX throws
        // IllegalStateException when size turns negative or the map empties with size non-zero.
        while (size > maxSize && !map.isEmpty()) {
            Map.Entry<K, V> eldest = map.entrySet().iterator().next();
            K key = eldest.getKey();
            V value = eldest.getValue();
            map.remove(key);
            size -= safeSizeOf(key, value);
            entryRemoved(true, key, value, null);
        }
    }

    public final void evictAll() {
        trimToSize(-1);
    }

    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    protected V create(K key) {
        return null;
    }

    protected int sizeOf(K key, V value) {
        return 1;
    }

    private int safeSizeOf(K key, V value) {
        int result = sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + key + "=" + value);
        }
        return result;
    }

    public final synchronized int size() {
        return size;
    }

    public final synchronized int maxSize() {
        return maxSize;
    }
}
