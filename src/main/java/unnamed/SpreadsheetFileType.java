package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.galbelix.base_filemanager.R;

/** A spreadsheet row (xls, xlsx): its icon, and opening it in an editor. */
public class SpreadsheetFileType implements ApkActions {
    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        imageView.setImageResource(R.drawable.filemanager_icon_xls);
    }

    @Override
    public void openFile(Context context, String filePath) {
        FileOpener.view(context, filePath, "application/vnd.ms-excel");
    }
}
