package unnamed

/** An item that carries its index value (PositionItem). */
open class IndexedItem<T>(val value: T)
