package unnamed

import java.io.Closeable

abstract class ExecutorDispatcher : CoroutineDispatcherBase(), Closeable {
    // Context key that narrows the base dispatcher key to ExecutorDispatcher.
    companion object Key : ContextKeyBase<CoroutineDispatcherBase, ExecutorDispatcher>(
        CoroutineDispatcherBase,
        { it as? ExecutorDispatcher }
    )
}
