package unnamed

/** The default ResponseStore (ParentHolder.fileList). */
class DefaultResponseStore : ResponseStore {
    companion object {
        @JvmField
        val instance = DefaultResponseStore()
    }
}
