package unnamed

/** Adds all the array's elements to the collection (Kotlin's MutableCollection.addAll(Array)). */
object DirectoryQueue {
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Array<out T>): Boolean =
        collection.addAll(elements)
}
