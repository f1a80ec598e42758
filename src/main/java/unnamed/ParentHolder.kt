/*
 * Keeps one shared ResponseStore, the DefaultResponseStore instance, in a static field.
 */
package unnamed

object ParentHolder {
    @JvmField
    val fileList: ResponseStore = DefaultResponseStore.instance
}
