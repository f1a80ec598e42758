/*
 * Asks for storage access and sends the outcome to a caller's StorageListener through shared
 * singleton state. requestStorage must run first: it registers the result launcher, stores the
 * activity and wraps the listener in an ArCallbackRegistry, and these are cleared when the
 * activity is destroyed. showStorageDialog sets the title and then either grants at once or shows
 * RequestStorageDialog. The registry's onGrant requests access through the launcher from API 30,
 * or through PermissionRequester on earlier versions.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import unnamed.Iterators
import com.norredex.point.wall.common.dialog.storage.RequestStorageDialog
import com.norredex.point.wall.common.dialog.storage.StorageResultContract
import kotlin.jvm.JvmStatic
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet

/**
 * 权限辅助类
 */
object StorageHelper {

    private var hostFragment : Fragment? = null

    /**
     * Set by requestStorage and cleared on cancel, when that activity is destroyed, or when access
     * is already held.
     */
    private var hostActivity : FragmentActivity? = null

    /**
     * Page label sent with each launcher result. It stays empty until showStorageDialog runs.
     */
    private var title = ""

    /**
     * Replaced on each requestStorage call. The launcher callback reads whichever registry is
     * current when a result arrives.
     */
    private lateinit var listenerHolder: ArCallbackRegistry

    /**
     * Calling onGrant on API 30 or later before requestStorage throws
     * UninitializedPropertyAccessException here.
     */
    private lateinit var launcher: ActivityResultLauncher<String>

    /**
     * 注册存储权限申请结果的回调
     */
    @JvmStatic
    fun requestStorage(activity: FragmentActivity, listener: StorageListener){

        // AndroidX throws IllegalStateException if registerForActivityResult runs after the
        // activity is STARTED, so this call belongs in early setup.
        hostActivity = activity

        // 权限申请后的对应回调
        launcher = activity.registerForActivityResult(StorageResultContract()) {

            // A true result reports success with the current title and forwards onGrant. Any other
            // result reports failure and forwards onCancel.
            if (it){

                SensorEventUtils.PermissionAuthority("管理文件", "success", title)

                listenerHolder.impl?.onGrant()
            }else{

                SensorEventUtils.PermissionAuthority("管理文件", "fail", title)

                listenerHolder.impl?.onCancel()
            }
        }

        listenerHolder = ArCallbackRegistry().apply {

            impl = listener
        }

        // 页面销毁时释放对该页面及其回调的持有
        val holder = listenerHolder
        // Captures this call's registry, so destroying one activity does not clear a listener
        // registered later. hostActivity is cleared only if it still points at this activity.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (hostActivity === activity) hostActivity = null
                holder.impl = null
            }
        })
    }

    /**
     * 显示权限申请弹框
     */
    @JvmStatic
    fun showStorageDialog(activity: FragmentActivity,from: Int,listener: StorageListener){

        // Codes 1, 2 and 3 each pick a fixed label. Any other value gets the default label.
        title = when(from){

            1 -> {
                "垃圾清理"
            }
            2 -> {

                "应用管理"
            }
            3 -> {
                "新人流程"
            }
            else -> {

                "我的页面"
            }
        }

        // When access is already held, the listener is called directly and no dialog is shown.
        if (Iterators.hasStorageAccess(activity)){

            hostActivity = null

            listener.onGrant()
        }else{

            val fragment: DialogFragment = RequestStorageDialog(listener)

            val supportFragmentManager: FragmentManager = activity.supportFragmentManager

            // is_file_access is true on API 30 (R) and later. from passes the caller's page code
            // on to the dialog.
            fragment.withArguments(

                "is_file_access" to (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R),
                "from" to from
            )
            fragment.show(supportFragmentManager,"request_storage_dialog")
        }
    }

    /**
     * 设置监听对应的回调
     */
    class ArCallbackRegistry : StorageListener{

        /**
         * Set by requestStorage and nulled on destroy. After that, callbacks through this registry
         * reach no listener.
         */
        var impl: StorageListener? = null

        /**
         * Drops both hosts before forwarding, so no later pre-API-30 grant goes through a stale
         * page.
         */
        override fun onCancel() {

            hostActivity = null
            hostFragment = null

            impl?.onCancel()
        }

        override fun onGrant() {

            // From API 30 on, access goes through the launcher, whose callback later calls impl.
            // Below that, runtime permissions are requested through whichever host is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){

                launcher.launch("")
            }else{

                //获取权限
                hostActivity?.let {

                    // Read and write external storage are requested together. The
                    // background-location handling below applies only if that permission is in
                    // this set.
                    val permissionList = ArrayList(Arrays.asList(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    val permissions = HashSet(permissionList)
                    val permissionsWontRequest = HashSet<String>()
                    val requireBackgroundPermission: Boolean

                    if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                        val sdkInt = Build.VERSION.SDK_INT
                        val targetSdkVersion = it.applicationInfo.targetSdkVersion

                        // On API 30 or later with a target of 30 or more, background location is
                        // removed from the set and requireBackgroundPermission is set instead.
                        if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {

                            permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            requireBackgroundPermission = true
                        } else {

                            if (sdkInt < Build.VERSION_CODES.Q) {

                                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            }
                            requireBackgroundPermission = false
                        }
                    } else {

                        requireBackgroundPermission = false
                    }

                    // With the activity as host, the result goes to PermissionGrantCallback
                    // wrapping this registry.
                    PermissionRequester(it, null, permissions, requireBackgroundPermission, permissionsWontRequest)
                            .request(PermissionGrantCallback(this))
                }
                hostFragment?.let {

                    val permissionList = ArrayList(Arrays.asList(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    val permissions = HashSet(permissionList)
                    val permissionsWontRequest = HashSet<String>()
                    val requireBackgroundPermission: Boolean

                    if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                        val sdkInt = Build.VERSION.SDK_INT
                        val targetSdkVersion = if (it.context != null)
                            it.context!!.applicationInfo.targetSdkVersion
                        else
                            (null as Activity?)!!.applicationInfo.targetSdkVersion

                        if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {

                            permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            requireBackgroundPermission = true
                        } else {

                            if (sdkInt < Build.VERSION_CODES.Q) {

                                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            }
                            requireBackgroundPermission = false
                        }
                    } else {

                        requireBackgroundPermission = false
                    }

                    // With the fragment as host, the same set is requested, but the result goes to
                    // PermissionDenyCallback.
                    PermissionRequester(null, it, permissions, requireBackgroundPermission, permissionsWontRequest)
                            .request(PermissionDenyCallback(this))
                }
            }
        }
    }

    /**
     * 权限申请后的监听
     */
    interface StorageListener {

        /**
         * Called when access is granted, including when it is already held.
         */
        fun onGrant()

        fun onCancel()
    }
}
