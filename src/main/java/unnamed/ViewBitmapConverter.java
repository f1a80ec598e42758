package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view that is not on screen into a bitmap (for RemoteViews, which take no custom views). */
public final class ViewBitmapConverter {

    private ViewBitmapConverter() {
    }

    /** Measures and lays the view out at width x height pixels and draws it into a new bitmap of that size. */
    public static Bitmap createBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
