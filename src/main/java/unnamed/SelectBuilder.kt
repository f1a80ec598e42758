package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

interface SelectBuilder<Q> {
    @InternalCoroutinesApi
    public fun <R> onReceiveOrClosed(
            select: ChannelIterator2<in R>,
            block: suspend (Q) -> R
    )
}
