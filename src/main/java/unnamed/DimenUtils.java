/*
 * Reads dimension resources through the context. getDimensionPixelSize gives whole pixels, while
 * getDimension keeps the fractional pixel value.
 */
package unnamed;

import android.content.Context;

/** A dimension resource in pixels. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
