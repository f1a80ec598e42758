/*
 * Walks a byte array by position and reports more elements while the index is below the array
 * length.
 */
package unnamed

internal class ByteArrayIterator(val array: ByteArray) : ByteIteratorBase() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
}
