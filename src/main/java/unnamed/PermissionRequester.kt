package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions for an activity (or a fragment's activity). When all of them are held the
 * callback hears at once; else the others are asked for, and the callback hears the state they are in once
 * the user has answered (granted = all of them held).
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
        if (missing.isEmpty()) {
            report(host, callback)
            return
        }
        // the system hands the answer to a fragment of the host, which then reports
        val asker = ResultFragment()
        asker.onResult = Runnable { report(host, callback) }
        host.fragmentManager.run { beginTransaction().add(asker, null).commit(); executePendingTransactions() }
        asker.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
    }

    private fun report(host: Activity, callback: StorageCallback) {
        val granted = permissions.filter { host.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted } + permissionsWontRequest
        callback.fileList(denied.isEmpty(), denied, granted)
    }

    /** A fragment without a view that hears the answer to its permission request and leaves the host. */
    class ResultFragment : android.app.Fragment() {
        var onResult: Runnable? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.run()
        }
    }

    companion object {
        const val REQUEST_CODE = 0x5107
    }
}
