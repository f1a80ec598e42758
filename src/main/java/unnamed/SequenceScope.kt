/*
 * Declares the producer side of a lazily built sequence, which emits values one at a time or
 * everything from an iterator.
 */
package unnamed

import kotlin.coroutines.RestrictsSuspension

/**
 * RestrictsSuspension lets code in this scope suspend only through this class's own members, and
 * the internal constructor keeps subclasses inside this module.
 */
@SinceKotlin("1.3")
@RestrictsSuspension
public abstract class SequenceScope<in T> internal constructor() {
    public abstract suspend fun yieldValue(value: T)

    public abstract suspend fun yieldAll(iterator: Iterator<T>)
}
