/*
 * Narrows ModelSource so that getBatch returns a batch typed to ModelProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ModelProvider extends ModelSource {
    @NotNull
    @Override
    ModelSource.Batch<? extends ModelProvider> getBatch();
}
