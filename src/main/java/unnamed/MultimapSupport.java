package unnamed;

import java.util.Objects;
import java.util.function.BiConsumer;

/** Passes each entry of a {@link BaseMultimap} to a {@link BiConsumer}. */
public final class MultimapSupport {
  public static <K, V> void forEachEntry(
      BaseMultimap<K, V> multimap, BiConsumer<? super K, ? super V> action) {
    Objects.requireNonNull(action);
    multimap.entries().forEach(entry -> action.accept(entry.getKey(), entry.getValue()));
  }
}
