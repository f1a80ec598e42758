package unnamed

/** Permission events for analytics. */
object SensorEventUtils {
    /** A permission request ended: which permission, its result and the page that asked. */
    @JvmStatic
    fun PermissionAuthority(permission: String, result: String, page: String) {
        AnalyticsSink.event("permission_authority", permission, result, page)
    }
}
