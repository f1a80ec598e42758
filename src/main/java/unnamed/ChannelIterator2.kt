package unnamed

/** What SelectBuilder.onReceiveOrClosed selects on. */
interface ChannelIterator2<in R>
