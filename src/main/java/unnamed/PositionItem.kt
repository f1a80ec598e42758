/*
 * Item holding an integer position, which it also passes to IndexedItem. Its currentPosition
 * getter returns that same value.
 */
package unnamed

class PositionItem(val position: Int) : IndexedItem<Int>(position) {
    val currentPosition: Int get() { for (i in 0 until 10) { }; return position }
}
