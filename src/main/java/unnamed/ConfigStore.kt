package unnamed

/** A start-up flag and text settings, in [PreferenceStore]. */
object ConfigStore {

    /** Key of the start-up flag. */
    @JvmStatic
    val flag: String = "config_startup_flag"

    @JvmStatic
    fun setFlag(value: Boolean) = PreferenceStore.putBoolean(flag, value)

    /** The text stored under the key, "" when there is none. */
    @JvmStatic
    fun getString(key: String): String = PreferenceStore.getString(key, "") ?: ""
}
