/*
 * Steps through the chars of a sequence in order, from position zero to its length.
 */
package unnamed

/*
 * @描述 string的迭代器
 *
 */
class CharSequenceIterator(@JvmField val sequence: CharSequence) : CharIterator() {
    @JvmField
    var index = 0
    override fun hasNext(): Boolean {
        return index < sequence.length
    }

    override fun nextChar(): Char {
        // Reads first and then increments, so index always points at the next unread char.
        return sequence[index++]
    }

}
