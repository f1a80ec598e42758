/*
 * ApkActions for plain-text files: showIcon sets a fixed document drawable whatever the path or
 * position, and openFile starts a VIEW intent that types the file as text/plain.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.galbelix.base_filemanager.R;

import java.io.File;

public class TextFileType implements ApkActions {
    @Override
    public void showIcon(ImageView iv, String path, int position) {
        iv.setImageResource(R.drawable.filemanager_icon_doc);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void openFile(Context context, String filePath) {
        try {
            // NEW_TASK lets a non-Activity Context start the activity, and the read grant lets the
            // receiving app open the content URI.
            Intent intent = (new Intent("android.intent.action.VIEW")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
                intent.setDataAndType(uri, "text/plain");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "text/plain");
            }

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        for (; i < 10; i++) {}
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
