package unnamed

/** Supertype of BaseAdChannel. */
interface EventChannel
