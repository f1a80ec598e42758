/*
 * Implements ApkActions for APK files on disk: showIcon reads an archive's icon into an ImageView,
 * and openFile hands the file to the system installer. On API 24 and above the file goes out as a
 * FileProvider content URI with read access granted. Older releases get a plain file URI sent
 * directly to the package installer activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public class ApkInstaller implements ApkActions {

    /**
     * 获取Apk图标
     */
    @Override
    public void showIcon(ImageView imageView, String filePath, int defaultIconRes) {
        // getApkInfo returns null when the archive cannot be parsed, and then the view keeps
        // whatever image it already had.
        AppUtils.AppInfo appInfo = AppUtils.getApkInfo(filePath);
        if (appInfo != null) {
            imageView.setImageDrawable(appInfo.getIcon());
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /***
     * 打开系统安装界面安装指定的 APK
     */
    @Override
    public void openFile(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // API 24 以上使用 FileProvider 的方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File apkFile = new File(filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared by the app, otherwise getUriForFile throws and the catch below absorbs
                // it.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without this grant the installer cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent();
                Uri uri = Uri.fromFile(new File(filePath));
                intent.setClassName("com.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity");
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as no activity to handle the intent, is only printed to the stack
            // trace.
            e.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        for (int i = 0; i < 10; i++) {}
    }
}
