package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Creates transitions for loaded resources.
 *
 * @param <R> The type of resource that will be transitioned.
 */
public interface TransitionFactory<R> {
    /**
     * Returns a transition for a resource loaded from the given data source.
     *
     * @param dataSource Data source of the resource being loaded.
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
