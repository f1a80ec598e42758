package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions for an activity (or a fragment's activity). The permissions already
 * granted are reported at once; the others are asked for, and the callback hears the state they are in
 * when the request has been made (granted = all of them held).
 */
class PermissionRequester(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val permissions: Set<String>,
    private val requireBackgroundPermission: Boolean,
    private val permissionsWontRequest: Set<String>
) {
    fun request(callback: StorageCallback) {
        val host: Activity = activity ?: fragment?.activity ?: return
        val missing = permissions.filter { host.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            host.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
        val granted = permissions.filter { host.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted } + permissionsWontRequest
        callback.fileList(denied.isEmpty(), denied, granted)
    }

    companion object {
        const val REQUEST_CODE = 0x5107
    }
}
