/*
 * Picture rows get a downsampled thumbnail, or the generic image icon when the file cannot be
 * decoded, and open in a viewer for any image type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

/** A picture row (gif, jpg, jpeg, png): a small thumbnail of the picture (its icon if it cannot be read), and showing it. */
public class ImageFileType implements ApkActions {
    private static final int THUMB_SIZE = 96;

    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample while one more halving keeps both sides at least 96 pixels; for
        // example, 1000x800 stops at 8 and decodes about 125x100.
        while (bounds.outWidth / (sample * 2) >= THUMB_SIZE && bounds.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // A width of 0 means the bounds pass could not read the file, so the full decode is
        // skipped.
        Bitmap bitmap = bounds.outWidth > 0 ? BitmapFactory.decodeFile(path, options) : null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.filemanager_icon_image);
        }
    }

    @Override
    public void openFile(Context context, String filePath) {
        FileOpener.view(context, filePath, "image/*");
    }
}
