package unnamed

import java.util.NoSuchElementException

class CharArrayIterator(val array: CharArray) : CharIterator() {
    var index = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = index < array.size

    /**
     * Returns the next element in the iteration.
     */
    override fun nextChar(): Char {
        try {
            // Index advances before the read; on overflow it is restored so hasNext still reports
            // false.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
