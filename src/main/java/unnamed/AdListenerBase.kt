package unnamed

/** A clock source: NanoClock answers with System.nanoTime(). */
abstract class AdListenerBase {
    abstract fun nanoTime(): Long
}
