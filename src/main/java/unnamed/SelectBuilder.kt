/*
 * Declares how a select clause is registered: select receives the clause, and block turns a Q into
 * the R result.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

interface SelectBuilder<Q> {
    @InternalCoroutinesApi
    public fun <R> onReceiveOrClosed(
            select: SelectInstance<in R>,
            block: suspend (Q) -> R
    )
}
