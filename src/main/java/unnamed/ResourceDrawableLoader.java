/*
 * Loads android.resource URIs as bitmaps. handles accepts a source only when its URI scheme is
 * android.resource. decode lets Glide's ResourceDrawableDecoder produce a drawable, then converts
 * it through DrawableBitmaps to a bitmap of the requested size using the shared resource source.
 * Both methods cast the source to Uri.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;

public class ResourceDrawableLoader implements ResourceLoader {
    public final ResourceDrawableDecoder drawableDecoder;
    public final ResourceSource resourceSource;

    public ResourceDrawableLoader(ResourceDrawableDecoder drawableDecoder, ResourceSource resourceSource) {
        this.drawableDecoder = drawableDecoder;
        this.resourceSource = resourceSource;
    }

    @Override // unnamed.ResourceLoader
    public boolean handles(@NonNull Object spoonClass, @NonNull DecodeOptions aliDrawable) throws IOException {
        // The options are not consulted. A source that is not a Uri throws ClassCastException, and
        // a URI with no scheme yields false because equals is called on the literal.
        return "android.resource".equals(((Uri) spoonClass).getScheme());
    }

    /**
     * Decodes the resource URI into a drawable and converts it into a bitmap of the given size.
     */
    @Override // unnamed.ResourceLoader
    @Nullable
    public ResourceHolder decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        Uri uri = (Uri) source;
        ResourceHolder drawableResource = drawableDecoder.decode(uri);
        ResourceHolder<Bitmap> bitmapResource;
        // A null drawable result is passed on as null rather than converted.
        if (drawableResource == null) {
            bitmapResource = null;
        } else {
            Drawable drawable = (Drawable) drawableResource.get();
            bitmapResource = DrawableBitmaps.toBitmapResource(resourceSource, drawable, width, height);
        }
        return bitmapResource;
    }
}
