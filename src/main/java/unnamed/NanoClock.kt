/*
 * Singleton time source whose nanoTime comes directly from System.nanoTime.
 */
package unnamed

object NanoClock : AdListenerBase() {
    override fun nanoTime(): Long {
        return System.nanoTime()
    }
}
