package unnamed

/** The "no value" result that some callbacks return; the same value as [Unit.INSTANCE]. */
object NoResult {
    override fun toString(): String = Unit.INSTANCE.toString()
}
