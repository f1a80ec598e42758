package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(@JvmField val cause: Throwable) : FlowCollector<Any?> {

    // Every emission rethrows the stored exception
    override suspend fun emit(value: Any?) {
        throw cause
    }
}
