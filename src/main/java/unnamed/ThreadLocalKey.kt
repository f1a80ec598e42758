/*
 * A coroutine context key identified by a ThreadLocal: two keys are equal exactly when their
 * ThreadLocals are equal, and hashCode follows the same value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@PublishedApi
internal class ThreadLocalKey(@JvmField val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadLocalKey) return false

        if (threadLocal != other.threadLocal) return false

        return true
    }

    override fun hashCode(): Int {
        return threadLocal.hashCode()
    }

    override fun toString(): String {
        return "ThreadLocalKey(threadLocal=$threadLocal)"
    }
}
