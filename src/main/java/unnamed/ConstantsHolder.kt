package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers of the file scans. */
object ConstantsHolder {
    /** Where a scan runs. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Where the folders of a walk are listed, many at a time. */
    @JvmField
    val sharedCache: CoroutineDispatcher = Dispatchers.IO
}
