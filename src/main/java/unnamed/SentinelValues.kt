/*
 * Shared marker singletons exposed to Java as static fields, plus a helper that always throws.
 */
package unnamed

internal object SentinelValues {
    @JvmField
    val rehashMarker = NamedMarker("REHASH")
    @JvmField
    val nullMarker = Marker(null)
    @JvmField
    val trueMarker = Marker(true)

    @JvmStatic
    inline fun unsupported(): Nothing = throw UnsupportedOperationException("not implemented")
}
