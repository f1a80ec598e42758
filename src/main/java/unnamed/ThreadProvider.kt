/*
 * An abstract ThreadContextElement whose subclasses must supply a Thread.
 */
package unnamed

internal abstract class ThreadProvider : ThreadContextElement() {
    abstract val thread: Thread

}
