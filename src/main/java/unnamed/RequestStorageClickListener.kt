/*
 * Handles the agree button of a storage-permission dialog. It logs the click, marks the dialog as
 * agreed, then asks for storage access in a way that depends on the Android version. On Android 11
 * and later it opens the all-files-access settings screen for this package, unless access is
 * already granted, in which case it runs the dialog's cancel callback. On older versions the first
 * tap requests read and write storage through PermissionRequester with StorageRequestCallback.
 * Later taps, known from a stored flag, show a toast and open the app details settings instead.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import unnamed.Iterators
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.norredex.point.wall.common.dialog.storage.RequestStorageDialog
import kotlin.jvm.internal.Ref

/**
 * source and style are read through their refs at click time, so values set after construction are
 * the ones tracked.
 */
internal class RequestStorageClickListener(private val source: Ref.ObjectRef<String>, private val style: Ref.ObjectRef<String>, private val dialog: RequestStorageDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        Iterators.trackDialogClick(source.element, style.element, "同意")
        dialog.hasAgreed = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 当前版本已经是安卓11或者更新的系统版本
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:" + dialog.activity?.packageName)
                // The result comes back to the activity under request code 200; if the activity is
                // null, nothing is launched.
                dialog.activity?.startActivityForResult(intent, 200)
            } else {
                // 已获得全部文件访问权限
                dialog.cancelCallback.onCancel()
            }
        } else {
            val hadRequest = MmkvPrefs.fileList("HAD_REQUEST_PERMISSION", false)
            if (hadRequest) {
                ToastUtils.showLong("请手动开启存储权限")
                AppUtils.launchAppDetailsSettings()
            } else {
                // The flag is saved before the request runs, so even a denied first request sends
                // the next tap to the settings screen.
                MmkvPrefs.prefs.encode("HAD_REQUEST_PERMISSION", true)
                val activity = dialog.activity
                val permissions = HashSet(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                val permissionsWontRequest = HashSet<String>()
                var requireBackgroundLocation = false
                // 后台定位权限需单独处理
                if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    val targetSdkVersion = activity!!.applicationInfo.targetSdkVersion
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                        permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        requireBackgroundLocation = true
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                }
                PermissionRequester(activity, null, permissions, requireBackgroundLocation, permissionsWontRequest)
                    .request(StorageRequestCallback(dialog))
            }
        }
        // Runs after every branch above, so the view click is tracked whichever path was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
