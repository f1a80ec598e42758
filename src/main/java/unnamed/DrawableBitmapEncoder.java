/*
 * Adapts drawable resources to a bitmap encoder: encode unwraps the BitmapDrawable held by a
 * ResourceHandle, wraps its Bitmap together with the recycle pool in a PooledBitmapResource, and
 * delegates writing the file to bitmapEncoder, which also supplies the encode strategy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class DrawableBitmapEncoder implements ResourceFileEncoder {
  public final BitmapRecyclePool pool;
  public final ResourceFileEncoder<Bitmap> bitmapEncoder;

  public DrawableBitmapEncoder(BitmapRecyclePool pool, ResourceFileEncoder<Bitmap> bitmapEncoder) {
    this.pool = pool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  public boolean encode(
      @NonNull Object data, @NonNull File file, @NonNull EncodeOptions options) {
    // The casts assume data is a ResourceHandle whose get() returns a BitmapDrawable; anything
    // else throws ClassCastException.
    ResourceHandle resource = (ResourceHandle) data;
    return bitmapEncoder.encode(
        new PooledBitmapResource(((BitmapDrawable) resource.get()).getBitmap(), pool), file, options);
  }

  @NonNull
  @Override
  public EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options) {
    return bitmapEncoder.getEncodeStrategy(options);
  }
}
