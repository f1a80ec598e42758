package unnamed

/** Storage request for an activity: all granted → the registry's onGrant listener, else its onCancel. */
class PermissionGrantCallback(private val registry: StorageHelper.ArCallbackRegistry) : StorageCallback {
    override fun fileList(granted: Boolean, deniedForever: List<*>?, grantedPermissions: List<*>?) {
        if (granted) registry.impl?.onGrant() else registry.onCancel()
    }
}
