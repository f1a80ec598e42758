/*
 * Wraps a class loader as a weakly held key that compares by reference identity and hashes by the
 * identity hash captured up front.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderKey(classLoader: ClassLoader) {
    @JvmField
    val loaderRef: WeakReference<ClassLoader> = WeakReference(classLoader)
    @JvmField
    val identityHash: Int = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean {
        return other is ClassLoaderKey && this.loaderRef.get() === other.loaderRef.get()
    }

    /**
     * Stays stable even after the loader is collected.
     */
    override fun hashCode(): Int {
        return this.identityHash
    }

    override fun toString(): String {
        val classLoader = this.loaderRef.get()
        return classLoader?.toString() ?: "<null>"
    }
}
