package unnamed

/** Where the main screen's tabs are cached. */
object CacheKeys2 {

    /** Key under which MainModel stores the tabs' JSON. */
    @JvmStatic
    val solarTermsKey: String = "cache_main_tabs"

    /** The tabs' JSON stored under [solarTermsKey], "" when none is. */
    @JvmStatic
    fun mainTabsKey(): String = PreferenceStore.get(solarTermsKey)
}
