package unnamed

/** A known junk location: [name] is its path (or path prefix), [type] the group its items go to, [label] their name. */
data class CleanGroup(val name: String, val type: Int, val label: String)
