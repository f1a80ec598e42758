package unnamed

/** Texts of the weather screens that the app keeps hidden (decoded when asked for). */
object EmptyTextProvider {

    /** The line under the current city's name on the compare page. */
    @JvmStatic
    fun emptyText(): String = StringResolver.decode("")

    /** The scenic-spot list's filter (all places). */
    fun getEmptyText(): String = StringResolver.decode("")

    /** The voice page's hidden titles. */
    @JvmStatic
    fun text(): String = StringResolver.decode("")

    /** Where the voice broadcast's clips are kept. */
    @JvmStatic
    fun audioPath(): String = CityInfoProvider.getAudioPath(com.blankj.utilcode.util.Utils.getApp())

    /** The end of the hidden address of the weather's web page (the realtime card's web entry). */
    @JvmStatic
    fun suffix(): String = StringResolver.decode("")
}
