package unnamed

/** Supertype of CancellableParent. */
interface JobBase
