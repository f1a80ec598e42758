package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** The folders a scan walked through, in the order seen. */
class FileCache : CopyOnWriteArrayList<FileCache.Entry>() {

    data class Entry(val id: Int, val type: Int, val path: String, val size: Long)

    fun add(id: Int, type: Int, path: String, size: Long): Boolean = add(Entry(id, type, path, size))
}
