package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine-context element over a ThreadLocal; ThreadLocalKey is its key. */
interface ThreadLocalElement<T> : CoroutineContext.Element
