package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

/** A row of any other kind: a plain icon, and letting the user pick an app for it. */
public class UnknownFileType implements ApkActions {
    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        imageView.setImageResource(R.drawable.filemanager_icon_unknown);
    }

    @Override
    public void openFile(Context context, String filePath) {
        FileOpener.view(context, filePath, "*/*");
    }
}
