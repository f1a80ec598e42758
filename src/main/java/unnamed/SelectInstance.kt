package unnamed

/** What SelectBuilder.onReceiveOrClosed selects on. */
interface SelectInstance<in R>
