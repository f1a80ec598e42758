/*
 * Process-wide singleton that lazily builds one screen-sized ARGB bitmap, draws the widget
 * background drawable stretched over it, and returns that same bitmap on every later call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.deserte.deem.R;

/** The live wallpaper's picture, made once at the screen's size from the app's wallpaper drawable and kept. */
public final class WallpaperHolder {

    private static final WallpaperHolder INSTANCE = new WallpaperHolder();
    private Bitmap bitmap;

    private WallpaperHolder() {
    }

    public static WallpaperHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls build only one bitmap. The size is fixed at the
     * first call, so later calls get those dimensions even after the display metrics change.
     */
    public synchronized Bitmap load(Context context) {
        if (bitmap == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Clamped to at least 1 because Bitmap.createBitmap rejects zero or negative sizes.
            int width = Math.max(1, metrics.widthPixels);
            int height = Math.max(1, metrics.heightPixels);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Drawable drawable = context.getDrawable(R.drawable.widget_bg);
            // If the drawable is missing, the bitmap stays fully transparent and is still cached.
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
