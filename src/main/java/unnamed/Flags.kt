package unnamed

/** Flag sets of metadata. */
object Flags {

    /** Answers whether the flag with the given id is set. */
    fun interface FlagProvider {
        fun getFlag(id: Int): Boolean
    }
}
