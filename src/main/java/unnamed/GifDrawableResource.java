package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A resource that wraps an {@link GifDrawable}.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> implements ResourceInitializable {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return drawable.state.frameLoader.getSize();
    }

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    /**
     * Stops the running {@link GifDrawable} contained in this {@link Resource} and recycles the
     * {@link android.graphics.Bitmap} it contains.
     */
    @Override
    public void recycle() {
        drawable.stop();
        drawable.isRecycled = true;
        drawable.state.frameLoader.clear();
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }
}
