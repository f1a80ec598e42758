// Stand-in for blankj utilcode: app name, foreground state, apk info and the app's settings page.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName() {
        PackageManager pm = Utils.getApp().getPackageManager();
        return String.valueOf(Utils.getApp().getApplicationInfo().loadLabel(pm));
    }

    /** True while one of the app's activities is started. */
    public static boolean isAppForeground() {
        Utils.getApp();
        return !Utils.started.isEmpty();
    }

    /** Info of the apk file at the path, or null when it is no readable apk. */
    public static AppInfo getApkInfo(String apkFilePath) {
        if (apkFilePath == null) return null;
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(apkFilePath, 0);
        if (pi == null || pi.applicationInfo == null) return null;
        ApplicationInfo ai = pi.applicationInfo;
        ai.sourceDir = apkFilePath;
        ai.publicSourceDir = apkFilePath;
        return new AppInfo(ai.loadIcon(pm));
    }

    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static class AppInfo {
        private final Drawable icon;

        public AppInfo(Drawable icon) {
            this.icon = icon;
        }

        public Drawable getIcon() {
            return icon;
        }
    }
}
