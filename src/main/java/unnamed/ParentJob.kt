package unnamed

/** Supertype of RecoverableHandler. */
interface ParentJob
