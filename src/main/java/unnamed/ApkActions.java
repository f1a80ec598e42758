package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** What a row of the file list does for its kind of file: show its icon and open it. */
public interface ApkActions {
    /** Shows the icon of the file at path; radius is the icon's corner radius in pixels. */
    void showIcon(ImageView imageView, String path, int radius);

    /** Opens the file in an app that can show it. */
    void openFile(Context context, String filePath);
}
