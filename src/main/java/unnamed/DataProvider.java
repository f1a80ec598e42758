/*
 * Supplies an optional DelegateSource. NullDataProvider, shared as the stateless EMPTY instance,
 * always returns null for callers that need a provider with nothing to give.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataProvider {

    @Nullable
    DelegateSource getData();

    public final class NullDataProvider
            implements DataProvider {

        @NotNull
        public static final NullDataProvider EMPTY = new NullDataProvider();

        @Override
        @Nullable
        public DelegateSource getData() {
            return null;
        }
    }
}
