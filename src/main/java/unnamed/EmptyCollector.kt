/*
 * Accepts each emitted Unit value and discards it without any other action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object EmptyCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {}
}
