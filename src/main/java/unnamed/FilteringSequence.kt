/*
 * Wraps a sequence so that iterating it yields, lazily and in order, only the elements whose
 * predicate result equals expected. Each iterator reads ahead one source element, caching it with
 * a three-valued state so that hasNext and next can be called in any order.
 */
package unnamed

/**
 * 过滤序列：只保留 predicate 结果等于 expected 的元素
 *
 * @param T 元素类型
 */
class FilteringSequence<T>(
        private val sequence: Sequence<T>,
        private val expected: Boolean, private val predicate: (T) -> Boolean) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        val iterator = sequence.iterator()
        // -1：尚未计算，0：没有更多元素，1：已找到下一个元素
        var nextState: Int = -1

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calcNext()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1) {
                calcNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the next hasNext or next call pull a fresh element instead of
            // returning this one again.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == expected) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }
    }
}
