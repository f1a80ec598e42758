package unnamed

/** Base of the context elements that name a thread (ThreadProvider). */
abstract class ThreadContextElement
