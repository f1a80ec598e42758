package unnamed

/** Storage request for a fragment: any denied → the registry's onCancel, else its onGrant listener. */
class PermissionDenyCallback(private val registry: StorageHelper.ArCallbackRegistry) : StorageCallback {
    override fun fileList(granted: Boolean, deniedForever: List<*>?, grantedPermissions: List<*>?) {
        if (!granted) registry.onCancel() else registry.impl?.onGrant()
    }
}
