package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

/** A Word row (doc, docx): its icon, and opening it in an editor. */
public class DocFileType implements ApkActions {
    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        imageView.setImageResource(R.drawable.filemanager_icon_doc);
    }

    @Override
    public void openFile(Context context, String filePath) {
        FileOpener.view(context, filePath, "application/msword");
    }
}
