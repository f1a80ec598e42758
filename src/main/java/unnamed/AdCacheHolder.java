/*
 * Holds one shared LRU cache from string keys to AnimationSource, capped at 20 entries; the public
 * constructor lets tests build separate instances, each with its own cache.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

/**
 * description ：按 key 缓存 AnimationSource 的单例类，最多保留 20 项。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AdCacheHolder {
    public static final AdCacheHolder instance = new AdCacheHolder();
    public final LruCache<String, AnimationSource> cache;

    @VisibleForTesting
    public AdCacheHolder() {
        int maxSize = 20;
        cache = new LruCache<>(maxSize);
    }

}
