package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.galbelix.base_filemanager.R;

import java.io.File;

/** A PDF row: its icon, and opening it in a viewer. Also holds the view intent the other kinds share. */
public class FileOpener implements ApkActions {
    @Override
    public void showIcon(ImageView imageView, String path, int radius) {
        imageView.setImageResource(R.drawable.filemanager_icon_pdf);
    }

    @Override
    public void openFile(Context context, String filePath) {
        view(context, filePath, "application/pdf");
    }

    /** Asks for an app that shows the file as the given mime type (through the app's file provider). */
    public static void view(Context context, String filePath, String mimeType) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setDataAndType(uri, mimeType);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
