package unnamed

import java.io.File

/** Walks the shared storage (hidden folders and the apps' Android folder left out). */
object StorageWalker {
    @JvmStatic
    fun files(accept: (File) -> Boolean): List<File> {
        val root = RootDirProvider.getExternalStorageDir()
        val skip = File(root, "Android").absolutePath
        return root.walkTopDown()
            .onEnter { dir -> dir == root || (!dir.name.startsWith(".") && dir.absolutePath != skip) }
            .filter { it.isFile && accept(it) }
            .toList()
    }
}
