/*
 * Declares a parent job type that can be told when a child is cancelled.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * The ERROR level turns every reference to this interface into a compile error.
 */
@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "This is internal API and may be removed in the future releases"
)
@InternalCoroutinesApi
public interface CancellableParent : JobBase {
    @InternalCoroutinesApi
    public fun childCancelled(cause: Throwable): Boolean
    public val parent: AdListener?
}
