/*
 * Accepts any emitted value and ignores it, so collecting only runs the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object ObjectFlowCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
    }
}
