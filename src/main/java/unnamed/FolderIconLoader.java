/*
 * Implements ApkActions for folders. openFile does nothing, and showIcon always sets the folder
 * drawable, ignoring the link and resId it receives.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

public class FolderIconLoader implements ApkActions {
    @Override
    public void openFile(Context context, String link) {
    }

    @Override
    public void showIcon(ImageView imageView, String link, int resId) {
        imageView.setImageResource(R.drawable.filemanager_icon_folder);
    }
}
