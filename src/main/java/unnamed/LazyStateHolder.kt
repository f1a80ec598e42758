/*
 * Holds slot bookkeeping fields and exposes a StateFlow of the slot count, which is created on
 * first read under the holder's lock.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public abstract class LazyStateHolder<S : HolderState<*>> {
    @JvmField
    public var slots: Array<S>? = null
    @JvmField
    public var slotCount = 0
    @JvmField
    public var slotIndex = 0

    @JvmField
    public var stateFlow: MutableStateFlow<Int>? = null

    public val state: StateFlow<Int>
        get() = synchronized(this) {
            stateFlow ?: MutableStateFlow(slotCount).also { stateFlow = it }
        }
}
