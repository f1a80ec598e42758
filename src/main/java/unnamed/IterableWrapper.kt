/*
 * Presents any Iterable as a Sequence, handing out a fresh iterator from the wrapped iterable on
 * each call.
 */
package unnamed

internal class IterableWrapper<T>(val iterable: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterable.iterator()
}
