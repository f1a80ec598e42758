package unnamed

import com.galbelix.base_filemanager.viewmodel.FileViewModel

/** Lists the files of the shared storage of at least [MIN_SIZE] bytes, largest first, into the view model's list. */
class LargeFileTask(private val viewModel: FileViewModel) : Runnable {

    override fun run() {
        val files = StorageWalker.files { it.length() >= MIN_SIZE }
        viewModel.fileList.postValue(CategoryLoadTask.toFileInfos(files.sortedByDescending { it.length() }))
    }

    companion object {
        /** 10 MB. */
        const val MIN_SIZE = 10L * 1024 * 1024
    }
}
