package unnamed

/** Hears a group of the junk list being ticked or unticked. */
fun interface ItemCheckCallback {
    fun invoke(group: JunkGroup, checked: Boolean)
}
