/*
 * Shows a zip icon and opens a zip file in another app through an ACTION_VIEW intent. On Android
 * 7.0 and later it uses a FileProvider content URI, and before that a plain file URI. Failures
 * while building or launching the intent are printed, not thrown.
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

import kotlin.jvm.internal.Intrinsics;

public class ZipFileOpener implements ApkActions {
    @Override
    public void showIcon(ImageView icon, String file, int type) {
        // The path and type are ignored, so every item gets the same zip drawable.
        icon.setImageResource(R.drawable.filemanager_icon_zip);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void openFile(Context context, String filePath) {
        // These checks throw before the try block, so a null argument is not caught below.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for this app. Otherwise getUriForFile throws and the catch swallows it.
                Uri uriForFile = FileProvider.getUriForFile(context, Intrinsics.stringPlus(context.getPackageName(), ".provider"), new File(filePath));
                intent.setDataAndType(uriForFile, "application/x-zip-compressed");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/x-zip-compressed");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
