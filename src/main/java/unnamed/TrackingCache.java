/*
 * Cache that fetches values through its loader and passes each non-null result to
 * AnnotationResolver.resolve, together with the key source's wrapper when that wrapper is a
 * TypeParameterInfo and null otherwise. allowsNull reports the flag fixed at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackingCache extends AbstractCache {
    public final boolean allowNull;

    @Override
    public boolean allowsNull() {
        return this.allowNull;
    }

    @Nullable
    @Override
    public CacheValue get(@NotNull CacheKey key) {
        CacheValue value = this.loader.get(key);

        if (value != null) {
            CacheKeyWrapper wrapper = key.getSource().getWrapper();
            TypeParameterInfo parameter = wrapper instanceof TypeParameterInfo
                    ? (TypeParameterInfo) wrapper
                    : null;

            return AnnotationResolver.resolve(value, parameter);
        } else {
            // When the loader returns null, that null is returned as is, without reading the key's
            // source.
            return null;
        }
    }

    public TrackingCache(boolean allowNull, @NotNull CacheLoader loader) {
        super(loader);
        this.allowNull = allowNull;
    }
}
