/*
 * Declares a ScanListener for Long values and adds no members of its own.
 */
package unnamed

class LongScanListener : ScanListener<Long>
