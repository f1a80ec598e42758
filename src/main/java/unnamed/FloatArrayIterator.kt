package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    var index = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = index < array.size

    /**
     * Returns the next element in the iteration.
     */
    override fun nextFloat(): Float {
        try {
            // Index advances before the read; on overflow it steps back so hasNext stays
            // consistent.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
