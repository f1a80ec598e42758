package unnamed;

import java.util.Collection;
import java.util.Map;

/** A map from keys to several values, seen as its key-value entries (MultimapSupport). */
public interface BaseMultimap<K, V> {
    Collection<Map.Entry<K, V>> entries();
}
