package unnamed

/** A tile of the cleaner home: its title, its icon and what it opens ([fileList]: a file type or a route). */
class ItemData(@JvmField val title: String, @JvmField val icon: Int, @JvmField val fileList: String)
