package unnamed

/** Base of the byte-array iterator (ByteArrayIterator): it tells whether a byte is left. */
abstract class ByteIteratorBase {
    abstract fun hasNext(): Boolean
}
