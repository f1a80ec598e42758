/*
 * ApkActions implementation for PowerPoint files. openFile launches a VIEW intent with the
 * PowerPoint MIME type so another installed app can display the file. showIcon sets a fixed
 * document drawable on the given ImageView.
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

public class PptFileOpener implements ApkActions {
    @Override
    public void openFile(Context context, String filePath) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK lets startActivity work when the context is not an Activity. The
            // read-permission grant lets the receiving app open the content URI built below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath)), "application/vnd.ms-powerpoint");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.ms-powerpoint");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        for (; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void showIcon(ImageView imageView, String type, int page) {
        // The same document icon is shown whatever the type and page arguments are.
        imageView.setImageResource(R.drawable.filemanager_icon_doc);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }
}
