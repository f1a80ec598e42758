package unnamed

import com.galbelix.base_filemanager.data.FileInfo
import com.galbelix.base_filemanager.viewmodel.FileViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the files of one category (AUDIO, VIDEO, PICTURE, DOCUMENT, ARCHIVE_FILE, APK_FILE) found on the
 * shared storage, by extension, newest first, into the view model's list.
 */
class CategoryLoadTask(private val viewModel: FileViewModel, private val category: String) : Runnable {

    override fun run() {
        val extensions = EXTENSIONS[category] ?: emptySet()
        val files = StorageWalker.files { file -> file.extension.lowercase(Locale.ROOT) in extensions }
        viewModel.fileList.postValue(toFileInfos(files.sortedByDescending { it.lastModified() }))
    }

    companion object {
        /** The extensions of each category (those the file list can show an icon for). */
        @JvmField
        val EXTENSIONS: Map<String, Set<String>> = mapOf(
            "AUDIO" to setOf("aac", "m4a", "mp3", "wav"),
            "VIDEO" to setOf("3gp", "mp4"),
            "PICTURE" to setOf("gif", "jpg", "jpeg", "png"),
            "DOCUMENT" to setOf("doc", "docx", "pdf", "ppt", "pptx", "txt", "xls", "xlsx"),
            "ARCHIVE_FILE" to setOf("rar", "zip"),
            "APK_FILE" to setOf("apk")
        )

        /** The rows of the file list for these files. */
        @JvmStatic
        fun toFileInfos(files: List<File>): List<FileInfo> {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            return files.map { file ->
                val size = file.length()
                FileInfo(
                    file.name, false, 0, format.format(Date(file.lastModified())),
                    FileDeleter.formatSize(size), file.absolutePath, file.absolutePath, "", true, size
                )
            }
        }
    }
}
