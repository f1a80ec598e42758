/*
 * Combines ScanListener and ScanChannel with an Int progress flow, and adds methods to offer an
 * element and to cancel.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

interface ScanProgressSource : ScanListener, ScanChannel {
    val progress: ProgressFlow<Int>
    fun offer(element: Any?): Boolean
    @ExperimentalCoroutinesApi
    fun cancel()
}
