/*
 * Supplies Glide transitions for drawables: results served from the memory cache get no
 * transition, while every other data source gets one DrawableFetcher for resourceId, created
 * lazily on first use and reused on later calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableLoader implements TransitionProvider<Drawable> {
    public DrawableFetcher cachedFetcher;
    public final int resourceId;

    public DrawableLoader(int resourceId, boolean flag) {
        this.resourceId = resourceId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TransitionResult<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return (TransitionResult<Drawable>) TransitionResults.NONE;
        } else {
            if (cachedFetcher == null) {
                cachedFetcher = new DrawableFetcher(resourceId, false);
            }
            return cachedFetcher;
        }

    }
}
