/*
 * Throws NullPointerException on every emission, even when the value is non-null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
