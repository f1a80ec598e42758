package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

/**
 * A {@link BaseMultimap} whose value collections are sets.
 */
@GwtCompatible
public interface SetValuedMultimap<K, V> extends BaseMultimap<K, V> {
  /**
   * Removes the values for {@code key}.
   *
   * <p>Because the values are a set, the returned collection is of type {@link Set}.
   */
  @CanIgnoreReturnValue
  Set<V> removeAll(Object key);

  /**
   * Replaces the values for {@code key}.
   *
   * <p>Because the values for a given key form a set, the returned collection is of type {@link
   * Set}.
   */
  @CanIgnoreReturnValue
  Set<V> replaceValues(K key, Iterable<? extends V> values);

  /**
   * Returns the key-value pairs as a {@link Set}.
   */
  Set<Map.Entry<K, V>> entries();

  /**
   * Returns the values for {@code key}.
   *
   * <p>Because the values for a given key form a set, the returned collection is of type {@link
   * Set}.
   */
  Set<V> get(K key);
}
